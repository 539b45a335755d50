/*
 * Binds a list screen that contains two included layouts, a section header and a full-screen
 * loader, to a UserProfileViewModel. setState stores the model and sets a dirty bit.
 * executeBindings then takes a snapshot of the bits, clears them, passes the model to the header,
 * and shows or hides the loader from the model's loading LiveData. Changes in either included
 * binding or in that LiveData arrive through onFieldChange and set their own bits, so the next
 * rebind picks them up. invalidateAll and the lifecycle owner are forwarded to both included
 * bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.profile.viewmodel.UserProfileViewModel;

public class CoursesBindingImpl extends ListContentBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        // Five view slots in total. Slot 0, the root frame, includes two layouts at slots 1 and 2,
        // which the constructor casts to the header and loader bindings.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[] {"empty_courses_layout", "full_screen_loader"}, new int[] {1, 2}, new int[] {2131492989, 2131493036});
        // Views without binding expressions are mapped to slots 3 and 4, so mapBindings still
        // collects them for the superclass constructor.
        viewIds = new SparseIntArray();
        viewIds.put(2131296725, 3);
        viewIds.put(2131297373, 4);
    }
    public final android.widget.FrameLayout mboundView0;
    /**
     * Dirty bits: 0x1 header changed, 0x2 loader changed, 0x4 loading LiveData changed, 0x8 state
     * set, 0x10 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public CoursesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private CoursesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[3]
            , (app.ui.binding.SectionHeaderBinding) bindings[1]
            , (app.ui.binding.FrameBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // attach the included bindings to this one
        ViewDataBinding headerBinding = this.header;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ViewDataBinding loaderBinding = this.loader;
        if (loaderBinding != null) {
            setContainedBinding(loaderBinding);
        }
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root view's tag, so lookups on the root return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set. It lies inside both masks tested in
                // executeBindings, so every value is recomputed.
                mDirtyFlags = 0x10L;
        }
        header.invalidateAll();
        loader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow registration order: 0 is the header, 1 is the loader, and 2 is
        // the loading LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((app.ui.binding.SectionHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLoader((app.ui.binding.FrameBinding) object, fieldId);
            case 2 :
                return onChangeState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(app.ui.binding.SectionHeaderBinding Header, int fieldId) {
        // Only field id 0, a change to the whole object, marks the binding dirty. Other property
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoader(app.ui.binding.FrameBinding Loader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(androidx.lifecycle.LiveData<java.lang.Boolean> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        loader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setState(UserProfileViewModel State) {
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 83 is the variable id that setVariable routes to this setter.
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
        UserProfileViewModel state = this.state;
        // 0x1c means full invalidation (0x10), state set (0x8) or loading changed (0x4). A header
        // or loader change alone does not reread the LiveData.
        long stateDirtyFlags = dirtyFlags & 0x1cL;
        int stateIsLoadingGetValueInt01 = 0;

        if (stateDirtyFlags != 0) {
            LiveData stateIsLoading;
            if (state != null) {
                stateIsLoading = state.getLoading();
            } else {
                stateIsLoading = null;
            }
            // Moves local field 2 onto the current LiveData, so its later value changes call
            // onChangeState. With a null model, null is passed here.
            updateLiveDataRegistration(2, stateIsLoading);
            // A null LiveData or a null value unboxes to false, which hides the loader.
            boolean stateIsLoadingGetValueInt0 = ViewDataBinding.safeUnbox(stateIsLoading != null ? (Boolean) stateIsLoading.getValue() : null);
            if (stateDirtyFlags != 0) {
                dirtyFlags |= stateIsLoadingGetValueInt0 ? 64L : 32L;
            }
            if (!stateIsLoadingGetValueInt0) {
                // 8 is View.GONE and the default 0 is View.VISIBLE. For example, a value of false
                // gives 8 and the loader is gone; true leaves it shown.
                stateIsLoadingGetValueInt01 = 8;
            }
        }
        // The header needs only the model, so it is updated when the state is set or on full
        // invalidation, not when only the loading value changes.
        if ((dirtyFlags & 0x18L) != 0) {
            this.header.setSectionModel(state);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // root view of the included loader
            this.loader.getRoot().setVisibility(stateIsLoadingGetValueInt01);
        }
        // Runs the included layouts' pending bindings after this pass has pushed values into them.
        executeBindingsOn(header);
        executeBindingsOn(loader);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Unknown ids return false, so the caller can tell this layout has no such variable.
    if (83 == variableId) {
      setState((UserProfileViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
