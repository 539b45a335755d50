/*
 * Data binding for a scroll-view layout with a ViewPager2 and two text views that act as buttons
 * for an OtpViewModel. The constructor builds two click listeners with indexes 1 and 2, and the
 * pass that follows invalidateAll's 0x2 bit attaches them to titleView and subtitleView.
 * setViewModel only stores the model and sets bit 0x1, which no write block checks, because each
 * click reads mViewModel at the moment it happens. A click does nothing while the model is null or
 * isClickAllowed returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import app.auth.viewmodels.OtpViewModel;
import app.ui.click.IndexedClickListener;

public class PagerScrollBinding extends PagerBinding2 implements IndexedClickListener.ClickCallback {
    // The view model setViewModel stores.
    public app.auth.viewmodels.OtpViewModel mViewModel;


    /**
     * Maps two view ids that carry no binding tag to slots 3 and 4, which the constructor casts to
     * the ViewPager2 and the LinearLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds2564;
    static {
        sViewsWithIds2564 = new android.util.SparseIntArray();
        sViewsWithIds2564.put(2131297223, 3);
        sViewsWithIds2564.put(2131297243, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.ScrollView scrollView;
    // listeners
    public final View.OnClickListener nextClickListener;
    public final View.OnClickListener prevClickListener;

    public PagerScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the ScrollView root, 1 and 2 are text views, and 3 and 4 come from the
        // id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds2564));
    }

    private PagerScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewPager2) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[2],
                (TextView) bindings[1]);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        nextClickListener = new app.ui.click.IndexedClickListener(this, 1);
        prevClickListener = new app.ui.click.IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks, so listeners are attached only on a
                // pass that follows invalidateAll.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false; a value that is not an OtpViewModel fails the cast.
        if (83 == variableId) {
            setViewModel((app.auth.viewmodels.OtpViewModel) variable);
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
    public void setViewModel(app.auth.viewmodels.OtpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listener wiring only; no view shows model data, so a new model needs no view update.
        if ((dirtyFlags & 0x2L) != 0) {
            this.subtitleView.setOnClickListener(this.prevClickListener);
            this.titleView.setOnClickListener(this.nextClickListener);
        }
    }

    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        switch (callbackArg_0) {
            // titleView's listener. shouldRetry is set to false before showDialog is raised, so
            // anything reacting to showDialog can already read the new shouldRetry.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.auth.viewmodels.OtpViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.isClickAllowed()
                    boolean viewModelIsClickAllowed = viewModel.isClickAllowed();
                    if (viewModelIsClickAllowed) {
                        viewModel.shouldRetry.setValue(false);
                        viewModel.showDialog.setValue(true);
                    }
                }
                break;
            }
            // subtitleView's listener: same guard, but it sets shouldRetry to true and raises
            // showConfirm instead.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.auth.viewmodels.OtpViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.isClickAllowed()
                    boolean viewModelIsClickAllowed = viewModel.isClickAllowed();
                    if (viewModelIsClickAllowed) {
                        viewModel.shouldRetry.setValue(true);
                        viewModel.showConfirm.setValue(true);
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
