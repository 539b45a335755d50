/*
 * Binds a loading placeholder layout with three clickable views: a primary button, a load button
 * and the shimmer layout, given IndexedClickListener ids 3, 2 and 1. Clicks come back through
 * onItemClick, which calls openAddFriends on the bound EvsaVoViewModel when one is set.
 * invalidateAll sets bit 2, and executeBindings attaches the three listeners only when that bit is
 * present. setThemeModel sets bit 1, which changes no view, because the listeners read the model
 * when clicked.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.evsavo.request.EvsaVoViewModel;
import app.ui.click.IndexedClickListener;

public class ShimmerButtonsBinding extends ShimmerLoadingBinding implements IndexedClickListener.ClickCallback {
    // The screen's names for the button, the root container and the bound model.
    public AppCompatButton primaryButton;
    public ConstraintLayout container;
    public EvsaVoViewModel themeModel;


    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final AppCompatButton loadButton;
    @NonNull
    public final View.OnClickListener loadListener;
    @Nullable
    public final View.OnClickListener shimmerListener;
    @NonNull
    public final View.OnClickListener primaryListener;
    public long dirtyFlags;

    public ShimmerButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots; the text views at slots 4 and 5 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)null, viewsWithIds));
    }

    private ShimmerButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[3], (ConstraintLayout) bindings[0], (ShimmerFrameLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[4]);
        // The base-class button and container are copied into these fields before their tags are
        // cleared below.
        this.primaryButton = actionText;
        this.container = contentLayout;
        this.dirtyFlags = -1L;
        this.primaryButton.setTag((Object)null);
        this.container.setTag((Object)null);
        // The load button is held only in this class, not in the base class.
        this.loadButton = (AppCompatButton) bindings[2];
        this.loadButton.setTag((Object)null);
        this.shimmerLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.loadListener = new IndexedClickListener(this, 2);
        this.primaryListener = new IndexedClickListener(this, 3);
        this.shimmerListener = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int position, @NonNull View view) {
        EvsaVoViewModel viewModel;
        // Ids 1, 2 and 3 each call openAddFriends on the model. Any other id, or a null model,
        // does nothing.
        switch(position) {
            case 1:
                viewModel = this.themeModel;
                if (viewModel != null) {
                    viewModel.openAddFriends();
                }
                return;
            case 2:
                viewModel = this.themeModel;
                if (viewModel != null) {
                    viewModel.openAddFriends();
                }
                return;
            case 3:
                viewModel = this.themeModel;
                if (viewModel != null) {
                    viewModel.openAddFriends();
                }
                return;
            default:
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 2 comes only from invalidateAll, so the listeners are attached on the first pass and
        // after each full invalidation.
        if ((dirtyFlags & 2L) != 0L) {
            this.primaryButton.setOnClickListener(this.primaryListener);
            this.loadButton.setOnClickListener(this.loadListener);
            this.shimmerLayout.setOnClickListener(this.shimmerListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bit 1, which executeBindings does not test.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public void setThemeModel(@Nullable EvsaVoViewModel inviteDialogModel) {
        this.themeModel = inviteDialogModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(83);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131297717, 4);
        viewsWithIds.put(2131297716, 5);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 83 matches the id that setThemeModel notifies.
    if (83 == variableId) {
      setThemeModel((EvsaVoViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
