/*
 * Binds a quiz loading layout made of a progress bar and two buttons. setCount stores a count and
 * requests a rebind, and executeBindings copies it into the progress bar. The buttons get two
 * IndexedClickListener instances, created once in the constructor, that call onItemClick with
 * their index, which then dispatches to the current listener. Because the listener is read at
 * click time, setListener needs no view update.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.click.IndexedClickListener;
import app.di.quizlist.QuizViewModel;
import app.di.quizlist.QuizViewModelBase;

public class LoadingBinding extends LoadingBindingBase implements IndexedClickListener.ClickCallback {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 4 to 6 of the seven-slot bindings array are found by these view ids.
        viewIdMap.put(2131296633, 4);
        viewIdMap.put(2131297647, 5);
        viewIdMap.put(2131296755, 6);
    }

    public final LinearLayout container4;
    public final View.OnClickListener onCancelClick;
    public final View.OnClickListener onRetryClick;
    /**
     * The bits are 0x1 count, 0x2 listener and 0x4 full rebind.
     */
    public long dirtyFlags = -1L;

    //noinspection all
    public LoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // the mapped views are looked up once and handed to the base constructor
    private LoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[4],
                (ProgressBar) bindings[3],
                (TextView) bindings[6],
                (FrameLayout) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[5]);
        this.progressBar.setTag(null);
        this.hintButton.setTag(null);
        this.container4 = (LinearLayout) bindings[0];
        this.container4.setTag(null);
        this.explanationButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // By the switch in onItemClick, index 2 ends in showHintDialog and index 1 in
        // showExplanation.
        onCancelClick = new IndexedClickListener(this, 2);
        onRetryClick = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // Unknown indexes do nothing. A click that comes before setListener, or after it was given
        // null, is dropped by the null checks.
        switch (index) {
            case 2: {
                // localize variables for thread safety
                QuizViewModelBase listener = this.mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.showHintDialog();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                QuizViewModel listener1 = this.mListener;

                listenerJavaLangObjectNull = (listener1) != (null);
                if (listenerJavaLangObjectNull) {
                    listener1.showExplanation();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer count = this.mCount;

        int countInt0 = 0;

        // 0x5 means count changed or a full rebind. A null count unboxes to 0, so setCount(null)
        // sets progress 0 and setCount(7) sets progress 7.
        if ((dirtyFlags & 0x5L) != 0) {
            countInt0 = ViewDataBinding.safeUnbox(count);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.progressBar.setProgress(countInt0);
        }
        // Only a full rebind sets 0x4, so the click listeners are attached on the first pass after
        // construction or after invalidateAll, not on every count change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.hintButton.setOnClickListener(onCancelClick);
            this.explanationButton.setOnClickListener(onRetryClick);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 alone is enough, because both masks in executeBindings include it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCount(Integer Count) {
        this.mCount = Count;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setListener(QuizViewModel Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // No mask in executeBindings tests this listener bit, because the click listeners
            // already read mListener on each click.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable is accepted by id; only the typed setters set count and listener.
    return false;
  }
}
