/*
 * Binds the edit-profile screen: a full-screen loader layout is included above a fragment
 * container, and the loader's root is shown only while the ProfileEditViewModel's saving LiveData
 * holds true. setLoader and setVariable store the model and set bit 4, and executeBindings then
 * re-reads and re-registers the saving LiveData in slot 0, sets the loader's visibility and
 * executes the included binding. The included loader binding sits in observed slot 1 and shares
 * this binding's lifecycle owner.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.app.campk12.coding.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.profile.viewmodel.ProfileEditViewModel;

public class LoaderFragmentBinding2 extends BaseLoaderBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Bits: 1 saving changed, 2 loader binding changed, 4 loader set, 8 full invalidate; 16 and 32
     * are set only inside executeBindings.
     */
    public long dirtyFlags;

    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        // Root slot 0 includes one layout, placed in binding slot 1.
        includes.setIncludes(0, new String[] {"full_screen_loader"}, new int[] {1}, new int[] {2131493036});
        viewsWithIds = new SparseIntArray();
        // The fragment host is slot 2, found by its id.
        viewsWithIds.put(R.id.navHostFragment, 2);
    }

    public LoaderFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private LoaderFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the saving LiveData and 1 for the included loader binding.
        super(bindingComponent, root, 2, (FrameBinding) bindings[1], (FragmentContainerView) bindings[2]);
        this.dirtyFlags = -1L;
        // Makes the loader binding a child, so its rebind requests run through this binding.
        setContainedBinding(this.frameBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Only a whole-value change (fieldId 0) marks bit 1.
     */
    private boolean onChangeLoaderIsSaving(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Marks bit 2 for a whole-object change of the included loader binding.
     */
    private boolean onChangeFrameBinding(FrameBinding frameBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change during this pass sets a new bit and
            // is not lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileEditViewModel profileEditViewModel = this.loader;
        // Mask 13 is saving changed (1), loader set (4) and full invalidate (8); bit 2 is not part
        // of it.
        long savingFlags = flags & 13L;
        int visibility = 0;
        if (savingFlags != 0L) {
            // With no loader, null is registered in slot 0 and the value unboxes to false, which
            // hides the loader.
            LiveData<Boolean> liveData = profileEditViewModel != null ? profileEditViewModel.getSaving() : null;
            this.updateLiveDataRegistration(0, liveData);
            boolean saving = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            if (savingFlags != 0L) {
                flags |= saving ? 32L : 16L;
            }
            // Example: saving true keeps visibility 0 (VISIBLE); false or null gives 8 (GONE).
            if (!saving) {
                visibility = 8;
            }
        }
        // Repeats the compute mask, so the loader's visibility is set only when its input or the
        // full-invalidate bit changed.
        if ((flags & 13L) != 0L) {
            this.frameBinding.getRoot().setVisibility(visibility);
        }
        // The included binding runs last, after its root visibility is set.
        executeBindingsOn(this.frameBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while this binding or the included loader has changes not yet applied.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.frameBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces pending bits; bit 8 alone satisfies mask 13.
            this.dirtyFlags = 8L;
        }
        this.frameBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the saving LiveData, id 1 the loader binding; any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return this.onChangeFrameBinding((FrameBinding) object, fieldId);
        }
        return this.onChangeLoaderIsSaving((LiveData<Boolean>) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its LiveData observers follow this screen's lifecycle.
        this.frameBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLoader(ProfileEditViewModel profileEditViewModel) {
        this.loader = profileEditViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        // Property id 83 is the same id that setVariable accepts for the loader.
        this.notifyPropertyChanged(83);
        this.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 83 is accepted; a wrong value type throws ClassCastException, and other ids return
    // false.
    if (83 == variableId) {
      setLoader((ProfileEditViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

    @NonNull
    public static LoaderFragmentBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the edit-profile layout with the default component, optionally attaching it to
        // root.
        return ViewDataBinding.<LoaderFragmentBinding2>inflateInternal(inflater, com.app.campk12.coding.R.layout.edit_profile_activity, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoaderFragmentBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same inflation with no parent and without attaching.
        return ViewDataBinding.<LoaderFragmentBinding2>inflateInternal(inflater, com.app.campk12.coding.R.layout.edit_profile_activity, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LoaderFragmentBinding2 bind(@NonNull android.view.View view) {
        // Binds an already inflated view of the edit-profile layout and casts the result to this
        // class.
        return (LoaderFragmentBinding2) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.edit_profile_activity);
    }
}
