/*
 * Binds a list screen, with an included empty-skills layout and a full-screen loader, to a
 * UserProfileViewModel. executeBindings reads the view model's loading LiveData, observes it, and
 * shows the loader's root only while the value is true. It also passes the view model to the
 * empty-skills binding. dirtyFlags bits: 1 loader binding, 2 empty-skills binding, 4 loading
 * LiveData, 8 view model, 16 full refresh, and 32 or 64 for the false or true loading branch. Both
 * includes are flushed at the end of every pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.viewmodel.UserProfileViewModel;

import com.app.campk12.coding.R;

public class LoaderListBinding extends LoaderBindingBase {

    public static final ViewDataBinding.IncludedLayouts
            includedLayouts;

    public static final SparseIntArray viewIdIndex;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // Both includes sit in the root view: empty_skills_layout lands at index 1 and
        // full_screen_loader at index 2, matching the casts in the constructor.
        includedLayouts.setIncludes(
                0,
                new String[]{"empty_skills_layout", "full_screen_loader"},
                new int[]{1, 2},
                new int[]{R.layout.empty_skills_layout,
                        R.layout.full_screen_loader});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.container_layout, 3);
        viewIdIndex.put(R.id.cancel_view, 4);
        viewIdIndex.put(R.id.list_title, 5);
        viewIdIndex.put(R.id.hint_view, 6);
        viewIdIndex.put(R.id.recycler_view, 7);
    }

    public long dirtyFlags = -1;
    public final FrameLayout rootLayout;

    public LoaderListBinding(DataBindingComponent bindingComponent, View root) {
        // Eight entries: index 0 is the root FrameLayout, indices 1 and 2 the includes, and
        // indices 3 to 7 the ids in viewIdIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdIndex));
    }

    private LoaderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives ids 0 to 2: the loader, the empty-skills binding and the
        // loading LiveData, as onFieldChange routes them.
        super(
                bindingComponent,
                root,
                3,
                (ItemBinding2) bindings[1],
                (ImageView) bindings[4],
                (FrameBinding) bindings[2],
                (RecyclerView) bindings[7],
                (ConstraintLayout) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[6]
        );

        if (this.emptySkills != null) {
            setContainedBinding(this.emptySkills);
        }
        if (this.loader != null) {
            setContainedBinding(this.loader);
        }
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone stands for a full refresh and falls inside both masks, 0x1c and 0x18.
            dirtyFlags = 16L;
        }
        emptySkills.invalidateAll();
        loader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (emptySkills.hasPendingBindings()) {
            return true;
        }
        if (loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoader((FrameBinding) object, fieldId);
            case 1:
                return onChangeEmptySkills((ItemBinding2) object, fieldId);
            case 2:
                // The LiveData reaches this case because executeBindings registers it under local
                // id 2.
                return onChangeViewModelCategoriesLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    // field id 0 marks a change of all properties
    private boolean onChangeLoader(FrameBinding Loader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptySkills(ItemBinding2 EmptySkills, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCategoriesLoading(LiveData<Boolean> ViewModelCategoriesLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 4 reruns only the visibility step, because mask 0x18 excludes it.
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptySkills.setLifecycleOwner(lifecycleOwner);
        loader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(UserProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 8 triggers both the loading lookup and the empty-skills update.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserProfileViewModel ViewModel = this.viewModel;
        int viewModelCategoriesLoadingVC0VI8 = 0;
        Boolean viewModelCategoriesLoadingGetValue = null;
        LiveData<Boolean> viewModelCategoriesLoading = null;
        boolean viewModelCategoriesLoadingVC = false;
        // 0x1c covers bits 4, 8 and 16: a LiveData change, a new view model or a full refresh.
        if ((dirtyFlags & 0x1cL) != 0) {

            if (ViewModel != null) {
                // getLoading is called only with a non-null view model; otherwise the LiveData
                // stays null.
                viewModelCategoriesLoading = ViewModel.getLoading();
            }
            // Registering under id 2 moves observation to the current LiveData, or drops it when
            // null, so later value changes call onFieldChange with id 2.
            updateLiveDataRegistration(2, viewModelCategoriesLoading);

            if (viewModelCategoriesLoading != null) {
                viewModelCategoriesLoadingGetValue = viewModelCategoriesLoading.getValue();
            }
            // safeUnbox turns a null value into false, so a missing view model, LiveData or value
            // all hide the loader.
            viewModelCategoriesLoadingVC = ViewDataBinding.safeUnbox(viewModelCategoriesLoadingGetValue);
            if ((dirtyFlags & 0x1cL) != 0) {


                dirtyFlags |= viewModelCategoriesLoadingVC
                        ? 64L
                        : 32L;
            }
            // true maps to VISIBLE and false to GONE; for example, a null value unboxes to false
            // and gives GONE.
            viewModelCategoriesLoadingVC0VI8 = (viewModelCategoriesLoadingVC) ? View.VISIBLE : View.GONE;
        }


        // 0x18 covers bits 8 and 16, so a loading change alone (bit 4) leaves the empty-skills
        // detail untouched.
        if ((dirtyFlags & 0x18L) != 0) {

            emptySkills.setDetail(ViewModel);
        }

        // Uses the same mask as the read above, so visibility is only written when it was
        // recomputed.
        if ((dirtyFlags & 0x1cL) != 0) {

            loader.getRoot()
                    .setVisibility(viewModelCategoriesLoadingVC0VI8);
        }
        executeBindingsOn(emptySkills);
        executeBindingsOn(loader);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (83 == variableId) {
      setViewModel((UserProfileViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
