/*
 * Concrete binding for a three-entry profile navigation row. It maps five views, stores a
 * ProfileViewModel, and routes clicks on the title, subtitle and body texts through
 * IndexedClickListener to onItemClick, which calls selectTab with COURSES, PROJECTS or SKILLS. The
 * listeners are built once in the constructor and attached only when the full-rebind bit 0x2 is
 * set, so setViewModel alone changes no view. The click handlers read mViewModel at click time and
 * do nothing while it is null.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.IndexedClickListener;

public class NavigationMenuBinding extends    TextRowBinding implements IndexedClickListener.ClickCallback {
    // The view model setViewModel stores.
    public app.profile.viewmodel.ProfileViewModel mViewModel;


    public static final  SparseIntArray sViewsWithIds
        = new SparseIntArray();

    static {
        // The notification dot has an id but no binding tag, so it is placed in slot 4 of the
        // mapped array.
        sViewsWithIds.put(R.id.notification_dot, 4);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback11;
    public final android.view.View.OnClickListener mCallback12;
    public final android.view.View.OnClickListener mCallback10;

    public NavigationMenuBinding(@Nullable DataBindingComponent qBindingComponent,
                                 @NonNull View qRoot
    ) {
        // Slot 0 is cast to the root ConstraintLayout, and slots 1 to 3 are the tagged TextViews.
        this(qBindingComponent, qRoot, ViewDataBinding.mapBindings(qBindingComponent, qRoot, 5, null, sViewsWithIds));
    }

    private NavigationMenuBinding(DataBindingComponent qBindingComponent, View qRoot, Object[] bindings) {
        super(qBindingComponent, qRoot, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
        );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.bodyText.setTag(null);
        this.rootLayout.setTag(null);
        qRoot.setTag(R.id.dataBinding, this);
        // listeners
        mCallback11 = new IndexedClickListener(this, 3);
        mCallback12 = new IndexedClickListener(this, 1);
        mCallback10 = new IndexedClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit that attaches the listeners. Bit 0x1, for the view model, drives
            // no view update, because nothing shown depends on the view model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.profile.viewmodel.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 83 is the id that setVariable maps to setViewModel.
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
        // setter calls
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(mCallback10);
            this.subtitleText.setOnClickListener(mCallback11);
            this.bodyText.setOnClickListener(mCallback12);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Any other source id matches no case and the click does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.profile.viewmodel.ProfileViewModel viewModel = mViewModel;




                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectTab(app.profile.friendship.NavigationTarget.PROJECTS);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.profile.viewmodel.ProfileViewModel viewModel = mViewModel;




                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectTab(app.profile.friendship.NavigationTarget.SKILLS);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.profile.viewmodel.ProfileViewModel viewModel = mViewModel;




                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectTab(app.profile.friendship.NavigationTarget.COURSES);
                }
                break;
            }
        }
    }
    //dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any id other than 83, leaving the view model unchanged.
    if (83 == variableId) {
      setViewModel((app.profile.viewmodel.ProfileViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
