/*
 * Binds the activity_quiz layout, which includes a full-screen loader and a fragment container. It
 * shows the loader only while the item's onHintRequest LiveData holds true. setItem stores the
 * QuizSessionViewModel. executeBindings observes that LiveData through local field 0, and its
 * changes re-mark bit 0 through onFieldChange. Invalidation, pending checks, the lifecycle owner
 * and execution are all forwarded to the included loader binding, so parent and child rebind
 * together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.app.campk12.coding.R;

import app.di.quizlist.QuizSessionViewModel;

public class LoaderFragmentBinding extends ContainerBinding  {
    // The screen's name for the included loader.
    public FrameBinding Loader;


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root (0), the included loader at slot 1 inflated from
        // full_screen_loader, and the fragment container at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"full_screen_loader"}
            , new int[] {1}
            , new int[] {R.layout.full_screen_loader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container_view, 2);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public LoaderFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoaderFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, the onHintRequest LiveData (0) and the loader binding
        // (1), as handled in onFieldChange.
        super(bindingComponent, root, 2
            , (FrameBinding) bindings[1]
            , (FragmentContainerView) bindings[2]
            );
        // includedLayout is the base field filled from slot 1.
        this.Loader = includedLayout;
        if (this.Loader != null) {
            // Makes this binding the loader's container, so the loader's rebind requests are
            // handled through this binding.
            setContainedBinding(this.Loader);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The loader's pending work also counts, because this binding runs it in executeBindings.
        if (Loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Invalidating the loader too makes both bindings
                // redraw completely.
                mDirtyFlags = 0x8L;
        }
        Loader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Dispatches by local field id. Any other id reports no change.
                return onChangeItemOnHintRequest((LiveData) object, fieldId);
            case 1 :
                return onChangeLoader((FrameBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemOnHintRequest(LiveData ItemOnHintRequest, int fieldId) {
        // fieldId 0 means the whole object changed, which is how LiveData updates are reported.
        // Only then is bit 0 marked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoader(FrameBinding Loader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(QuizSessionViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 2 marks the item. It is part of the 0xd mask, so the hint LiveData is looked up
            // again on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // A lifecycle owner is needed for LiveData observation. Passing it to the loader lets the
        // loader observe its own data too.
        super.setLifecycleOwner(lifecycleOwner);
        this.Loader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final QuizSessionViewModel Item = this.item;
        int loaderVisibility = 0;
        // 0xd combines the LiveData bit, the item bit and the full-rebind bit, and skips the
        // loader-only bit 0x2.
        if ((dirtyFlags & 0xdL) != 0) {
            final LiveData ItemOnHintRequest = (Item != null) ? Item.getOnHintRequest() : null;
            // Observes the current item's LiveData at local field 0 and replaces any previous
            // registration. With a null item, nothing is observed.
            updateLiveDataRegistration(0, ItemOnHintRequest);
            // safeUnbox turns a null value into false, so a missing item or an unset LiveData
            // hides the loader.
            final boolean showLoader = ViewDataBinding.safeUnbox(
                    ItemOnHintRequest != null ? (Boolean) ItemOnHintRequest.getValue() : null);
            if ((dirtyFlags & 0xdL) != 0) {
                if (showLoader) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if (!showLoader) {
                // Otherwise loaderVisibility keeps 0, which is View.VISIBLE. For example, a value
                // of true shows the loader and false or null removes it.
                loaderVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.Loader.frame.setVisibility(loaderVisibility);
        }
        // Runs the loader's own pending bindings in the same pass, after its visibility is set.
        executeBindingsOn(this.Loader);
    }
    // bit 0: item.onHintRequest, bit 1: Loader, bit 2: item, bit 3: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // A value that is not a QuizSessionViewModel throws ClassCastException. Other ids return
    // false.
    if (83 == variableId) {
      setItem((QuizSessionViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

    @NonNull
    public static LoaderFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LoaderFragmentBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.activity_quiz, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoaderFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<LoaderFragmentBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.activity_quiz, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LoaderFragmentBinding bind(@NonNull android.view.View view) {
        // The view must come from activity_quiz, or the cast fails.
        return (LoaderFragmentBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.activity_quiz);
    }
}
