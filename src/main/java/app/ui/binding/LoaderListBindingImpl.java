/*
 * Binds a list screen with a progress bar and a tappable title. The progress bar follows the view
 * model's loading LiveData, and a tap on the title asks the view model to refresh. setViewModel
 * stores the model and sets a dirty bit. executeBindings takes a snapshot of the bits, clears
 * them, re-registers the observed LiveData and sets the progress bar's visibility. The title
 * listener is attached on the full-invalidation pass and reaches onItemClick through
 * IndexedClickListener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LiveData;

import app.ui.click.IndexedClickListener;

public class LoaderListBindingImpl extends PhotoListBinding implements IndexedClickListener.ClickCallback {

    /**
     * Views without expressions are mapped to slots 3 to 5. There are no included layouts, so
     * mapBindings receives null for them.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131296498, 3);
        viewIds.put(2131296840, 4);
        viewIds.put(2131297373, 5);
    }
    public final android.widget.ProgressBar mboundView1;
    public final View.OnClickListener mCallback2;
    /**
     * Dirty bits: 0x1 loading LiveData changed, 0x2 view model set, 0x4 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public LoaderListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }
    private LoaderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: id 0, the loading LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        this.coordinator.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // onItemClick ignores the id 1, because it handles every tap the same way.
        mCallback2 = new app.ui.click.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(app.di.ui.state.FeedViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.profile.viewmodel.ProfileDialogViewModel viewModel = this.viewModel;
        // 0x7 covers all three dirty bits, so any change rereads the loading state.
        long viewModelDirtyFlags = dirtyFlags & 0x7L;
        int viewModelIsLoadingGetValueInt01 = 0;

        if (viewModelDirtyFlags != 0) {
            LiveData viewModelIsLoading;
            if (viewModel != null) {
                viewModelIsLoading = viewModel.getLoading();
            } else {
                viewModelIsLoading = null;
            }
            // Points local field 0 at the current model's LiveData, so its later value changes
            // reach onChangeViewModel.
            updateLiveDataRegistration(0, viewModelIsLoading);
            boolean viewModelIsLoadingGetValueInt0 = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
            if (viewModelDirtyFlags != 0) {
                dirtyFlags |= viewModelIsLoadingGetValueInt0 ? 16L : 8L;
            }
            // Not loading, no model, or a null value gives 8 (GONE). Loading keeps the default 0
            // (VISIBLE).
            if (!viewModelIsLoadingGetValueInt0) {
                viewModelIsLoadingGetValueInt01 = 8;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(viewModelIsLoadingGetValueInt01);
        }
        // The listener is set only on full invalidation, because it never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.title.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        app.di.ui.state.FeedViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap with no view model bound does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.refresh();
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 83 routes to setViewModel. Any other id returns false.
    if (83 == variableId) {
      setViewModel((app.di.ui.state.FeedViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
