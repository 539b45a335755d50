/*
 * Binds a refreshable friends list screen to an EvsaVoViewModel presenter. An included shimmer
 * loading layout receives that presenter as its theme model. The constructor maps six views, wraps
 * the view at index 1 in a NestedScrollBinding, and requests a full pass. dirtyFlags uses bit 1
 * for changes in the shimmer binding, bit 2 for a new presenter and bit 8 for a full refresh. Each
 * pass ends by flushing the shimmer binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.evsavo.request.InEvsaVoViewModel;
import app.evsavo.request.EvsaVoViewModel;

import com.app.campk12.coding.R;
import com.app.campk12.coding.evsaVo.custom.EmptyRecyclerView;

public class FriendsListBinding extends RefreshableListBinding {

    public static final ViewDataBinding.IncludedLayouts
            includedLayouts;

    public static final SparseIntArray viewIdIndex;

    static {
        // The include sits in the root view, and its binding lands at index 2 of the mapped array,
        // where it is cast to ShimmerLoadingBinding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(
                0,
                new String[]{"layout_empty_add_friends"},
                new int[]{2},
                new int[]{R.layout.layout_empty_add_friends});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.add_friends_view, 1);
        viewIdIndex.put(R.id.friends_loader, 3);
        viewIdIndex.put(R.id.list_view, 4);
        viewIdIndex.put(R.id.empty_view, 5);
    }

    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public FriendsListBinding(DataBindingComponent bindingComponent, View root) {
        // The array has six entries: index 0 is the root ConstraintLayout, index 2 the include,
        // and indices 1, 3, 4 and 5 the ids in viewIdIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdIndex));
    }

    private FriendsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is a plain view, so it gets its own NestedScrollBinding when present and is
        // passed as null otherwise.
        super(
                bindingComponent,
                root,
                1,
                (ShimmerLoadingBinding) bindings[2],
                bindings[1] != null ? NestedScrollBinding.bind((View) bindings[1]) : null,
                (EmptyRecyclerView) bindings[5],
                (SwipeRefreshLayout) bindings[4],
                (TextView) bindings[3]
        );

        // Attaches the include as a child binding; skipped when no include was mapped.
        if (this.shimmerLoading != null) {
            setContainedBinding(this.shimmerLoading);
        }
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone stands for a full refresh and is one of the bits that executeBindings
            // tests with 0xa.
            dirtyFlags = 8L;
        }
        shimmerLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (shimmerLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the shimmer binding, the only observed field given the count of 1
                // passed to super.
                return onChangeFriendsShimmer((ShimmerLoadingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFriendsShimmer(ShimmerLoadingBinding FriendsShimmer, int fieldId) {
        // field id 0 marks a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPresenter(EvsaVoViewModel Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // For example, setPresenter sets bit 2, so the next pass computes 2 & 0xa = 2 and
            // hands the presenter to the shimmer binding.
            dirtyFlags |= 2L;
        }
        // 44 is the id that setVariable accepts for the presenter.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public EvsaVoViewModel getPresenter() {
        return presenter;
    }

    @Override
    public void setAdapter(InEvsaVoViewModel adapter) {
        // Only stores the adapter: no dirty bit is set and no rebind is requested.
        this.mAdapter = adapter;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so bits set during the pass trigger
        // another one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EvsaVoViewModel Presenter = this.presenter;
        // 0xa covers bits 2 and 8, so a new presenter or a full refresh pushes the presenter,
        // possibly null, into the shimmer binding; bit 1 alone skips this.
        if ((dirtyFlags & 0xaL) != 0) {

            shimmerLoading.setThemeModel(Presenter);
        }
        executeBindingsOn(shimmerLoading);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (44 == variableId) {
      setPresenter((EvsaVoViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
