/*
 * Data-binding class for the main activity layout. mapBindings fills an eleven-slot array from the
 * root, four included layouts and six views found by id; the private constructor passes them to
 * MainNavigationBinding by slot and registers the includes as children. The one variable, a
 * MainViewModel, drives the full-screen loader's visibility through a LiveData it exposes. Each
 * rebind pass evaluates that first and then runs the included bindings, and invalidateAll,
 * hasPendingBindings and setLifecycleOwner all cascade to the same four includes.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.app.campk12.coding.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.di.main.MainViewModel;

import com.google.android.material.bottomnavigation.BottomNavigationView;

@SuppressWarnings("unchecked")
public class MainActivityBinding extends MainNavigationBinding {

    /**
     * Describes the includes under the root (slot 0): the four layout names go to slots 1 to 4,
     * with their layout resource ids in the same order.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for the plain views, slots 5 to 10.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    // The message banner under the name MessageViewCloseListener reads (set once the base constructor has run).
    public final ConstraintLayout messageViewLayout = messageBackground;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"app_update_view", "layout_intro_my_camp_tab", "layout_duel_request_rejected", "full_screen_loader"}, new int[]{1, 2, 3, 4}, new int[]{2131492914, 2131493086, 2131493081, 2131493036});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297099, 5);
        sViewsWithIds.put(2131296533, 6);
        sViewsWithIds.put(2131297126, 7);
        sViewsWithIds.put(2131297374, 8);
        sViewsWithIds.put(2131296727, 9);
        sViewsWithIds.put(2131297311, 10);
    }

    public MainActivityBinding(DataBindingComponent dataBindingComponent, View view) {
        // 11 is the bindings array length: the root, four includes and six id-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 5 is the number of locally observed fields, ids 0 to 4: the four included bindings and
        // the progress LiveData, matching the dispatch in onFieldChange.
        super(dataBindingComponent, view, 5, (ResultBodyBinding) bindings[1], (BottomNavigationView) bindings[6], (ImageView) bindings[9], (FrameContainerBinding) bindings[2], (ToolbarBinding) bindings[3], (FrameBinding) bindings[4], (FragmentContainerView) bindings[5], (ConstraintLayout) bindings[7], (TextView) bindings[10], (TextView) bindings[8]);
        this.dirtyFlags = -1;
        // setContainedBinding links each include to this binding so rebind requests from the
        // include are routed through this parent.
        setContainedBinding(this.appUpdateView);
        setContainedBinding(this.layoutIntro);
        setContainedBinding(this.layoutUserOffline);
        setContainedBinding(this.fullScreenLoader);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Dirty bits: 1, 2, 4 and 8 for the four includes, 16 for the progress LiveData, 32 for the
     * view model and 64 for invalidateAll. Bits 1 to 8 only keep hasPendingBindings true, since
     * the includes are rebound through executeBindingsOn on every pass.
     */
    @Override
    public void executeBindings() {
        long dirty;
        int loaderVisibility;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainViewModel mainViewModel = this.mNavigationModel;
        // 112 is 16|32|64, so the loader is recomputed when the LiveData fires, the view model
        // changes or everything is invalidated. Example: after invalidateAll, dirty is 64, the
        // LiveData is re-registered and read, and a null value unboxes to false, giving GONE (8).
        if ((dirty & 112) != 0) {
            if ((dirty & 112) != 0) {
                LiveData<Boolean> liveData = mainViewModel != null ? mainViewModel.getProgressVisibility() : null;
                // Registering as field 4 makes later value changes arrive in onFieldChange with
                // localFieldId 4; a null LiveData drops the earlier registration.
                updateLiveDataRegistration(4, liveData);
                // safeUnbox turns a missing value into false, so the loader stays hidden until the
                // view model reports true.
                boolean visible = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if ((dirty & 112) != 0) {
                    if (visible) {
                        dirty |= 256;
                    } else {
                        dirty |= 128;
                    }
                }
                if (visible) {
                    loaderVisibility = 0;
                } else {
                    loaderVisibility = 8;
                }
            } else {
                loaderVisibility = 0;
            }
            if ((dirty & 112) != 0) {
                this.fullScreenLoader.getRoot().setVisibility(loaderVisibility);
            }
        }
        // The four includes run their own pending bindings after this class's views are updated.
        executeBindingsOn(this.appUpdateView);
        executeBindingsOn(this.layoutIntro);
        executeBindingsOn(this.layoutUserOffline);
        executeBindingsOn(this.fullScreenLoader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.appUpdateView.hasPendingBindings() || this.layoutIntro.hasPendingBindings() || this.layoutUserOffline.hasPendingBindings() || this.fullScreenLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: a full invalidate replaces any earlier bits with 64,
            // which executeBindings treats as recompute everything.
            this.dirtyFlags = 64;
        }
        this.appUpdateView.invalidateAll();
        this.layoutIntro.invalidateAll();
        this.layoutUserOffline.invalidateAll();
        this.fullScreenLoader.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches by the local field id given at registration; each handler marks its own bit and
     * returns true, which makes the library schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeActionBinding((FrameBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeFrameBinding((FrameContainerBinding) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeResultBinding((ResultBodyBinding) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeViewModelProgressVisibility((LiveData) object, fieldId);
    }

    /**
     * The owner is passed to every include so their LiveData observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appUpdateView.setLifecycleOwner(lifecycleOwner);
        this.layoutIntro.setLifecycleOwner(lifecycleOwner);
        this.layoutUserOffline.setLifecycleOwner(lifecycleOwner);
        this.fullScreenLoader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the model, marks bit 32 and notifies property id 83, the same id setVariable accepts.
     */
    @Override
    public void setViewModel(MainViewModel mainViewModel) {
        this.mNavigationModel = mainViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    private boolean onChangeActionBinding(FrameBinding actionBarBinding, int fieldId) {
        // fieldId 0 stands for a change of the whole object; any other field id is ignored here
        // and in the handlers below.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeFrameBinding(FrameContainerBinding frameContainerBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeResultBinding(ResultBodyBinding resultBodyBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeToolbarBinding(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelProgressVisibility(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 83 is the only variable id this binding accepts; any other id returns false.
    if (83 == variableId) {
      setViewModel((MainViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

    /**
     * Inflates the main activity layout through the default binding component, optionally
     * attaching it to root.
     */
    @NonNull
    public static MainActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.activity_main, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.activity_main, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated main activity view rather than inflating one.
     */
    public static MainActivityBinding bind(@NonNull android.view.View view) {
        return (MainActivityBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.activity_main);
    }
}
