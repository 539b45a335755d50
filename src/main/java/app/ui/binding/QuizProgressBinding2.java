/*
 * Data binding for a quiz progress screen: it sets a progress bar from an Integer and turns two
 * views into buttons that call into a QuizViewModel. setProgressMax and setProgressModel store
 * their values, set bits 0x1 and 0x2 and request a rebind. executeBindings writes the progress
 * when bit 0x1 or the full-rebind bit 0x4 is set, and attaches the listeners only on a 0x4 pass.
 * Clicks read mProgressModel when they happen, so a model change needs no view update, and a click
 * with no model does nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.di.quizlist.QuizViewModel;
import app.di.quizlist.QuizViewModelBase;
import app.ui.click.IndexedClickListener;

public class QuizProgressBinding2 extends ProgressBinding implements IndexedClickListener.ClickCallback {
    // The values the setters store and executeBindings and the clicks read.
    public Integer mProgressMax;
    public QuizViewModel mProgressModel;


    /**
     * Nine untagged view ids map to slots 4 to 12, all passed straight to the superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds2908;
    static {
        sViewsWithIds2908 = new android.util.SparseIntArray();
        sViewsWithIds2908.put(2131297647, 4);
        sViewsWithIds2908.put(2131296755, 5);
        sViewsWithIds2908.put(2131297558, 6);
        sViewsWithIds2908.put(2131297499, 7);
        sViewsWithIds2908.put(2131297498, 8);
        sViewsWithIds2908.put(2131296658, 9);
        sViewsWithIds2908.put(2131296657, 10);
        sViewsWithIds2908.put(2131296509, 11);
        sViewsWithIds2908.put(2131296660, 12);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener primaryClickListener;
    public final View.OnClickListener secondaryClickListener;

    public QuizProgressBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: 0 the LinearLayout root, 1 to 3 tagged views, and 4 to 12 from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds2908));
    }

    private QuizProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[11], (ProgressBar) bindings[3], (TextView) bindings[10],
                (LinearLayout) bindings[9], (TextView) bindings[12], (FrameLayout) bindings[2], (TextView) bindings[5],
                (TextView) bindings[1], (TextView) bindings[8], (FrameLayout) bindings[7], (TextView) bindings[6],
                (TextView) bindings[4]);
        this.progressBar.setTag(null);
        this.chartContainer.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // listeners
        primaryClickListener = new app.ui.click.IndexedClickListener(this, 1);
        secondaryClickListener = new app.ui.click.IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x5 and 0x4, so the first pass sets the progress and
                // attaches both listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 83 takes the model and id 16 the Integer; any other id returns false.
        if (83 == variableId) {
            setProgressModel((QuizViewModel) variable);
        }
        else if (16 == variableId) {
            setProgressMax((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setProgressModel(QuizViewModel ProgressModel) {
        // Bit 0x2 is in no write mask, so this stores the model and schedules a pass that changes
        // no view.
        this.mProgressModel = ProgressModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setProgressMax(Integer ProgressMax) {
        this.mProgressMax = ProgressMax;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer progressMax = mProgressMax;
        int progressMaxDirtyFlagsProgressMax0 = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Integer into 0, so an unset value shows as progress 0.
            // Example: setProgressMax(40) sets bit 0x1 and the next pass calls setProgress(40);
            // ProgressBar clamps values above its max.
            progressMaxDirtyFlagsProgressMax0 = safeUnbox(progressMax);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.progressBar.setProgress(progressMaxDirtyFlagsProgressMax0);
        }
        // Listeners are attached only on a full rebind, not on each model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.chartContainer.setOnClickListener(this.secondaryClickListener);
            this.valueView.setOnClickListener(this.primaryClickListener);
        }
    }

    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        switch (callbackArg_0) {
            // valueView's listener, index 1, calls showExplanation.
            case 1: {
                // progressModel != null
                boolean progressModelJavaLangObjectNull = false;
                // progressModel
                app.di.quizlist.QuizViewModel progressModel = mProgressModel;
                // progressModel != null
                progressModelJavaLangObjectNull = (progressModel) != (null);
                if (progressModelJavaLangObjectNull) {
                    progressModel.showExplanation();
                }
                break;
            }
            // chartContainer's listener calls showHintDialog; the local is typed
            // QuizViewModelBase, which the assignment shows is a supertype of QuizViewModel.
            case 2: {
                // progressModel != null
                boolean progressModelJavaLangObjectNull = false;
                // progressModel
                app.di.quizlist.QuizViewModelBase progressModel = mProgressModel;
                // progressModel != null
                progressModelJavaLangObjectNull = (progressModel) != (null);
                if (progressModelJavaLangObjectNull) {
                    progressModel.showHintDialog();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): progressMax
        flag 1 (0x2L): progressModel
        flag 2 (0x4L): null
    flag mapping end*/
}
