/*
 * Binds the current user's leaderboard row using three dirty bits: 0x1 for the item view model,
 * 0x2 for the profile, and 0x4, which only invalidateAll sets. Each setter stores its value in an
 * inherited field, sets its bit and requests a rebind. executeBindings takes a snapshot of the
 * bits and clears them under the lock, then writes the profile text and, after a full
 * invalidation, installs the root click listener. That listener reads both fields at click time,
 * so later setter calls take effect without reinstalling it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.di.sync.LeaderboardViewModel;
import app.leaderboard.entity.LeaderBoardProfile;
import com.app.campk12.coding.R;

/**
 * The user's own leaderboard row: name, coins, picture, rank and skills.
 */
public class LeaderBoardSelfItemBinding extends DetailInfoBinding {

    /**
     * Starts with all bits set. The constructor's invalidateAll then narrows this to 0x7.
     */
    private long mDirtyFlags = -1;

    public LeaderBoardSelfItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private LeaderBoardSelfItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 7 go to DetailInfoBinding in this order, and each cast must match the view
        // type the layout has at that slot.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ConstraintLayout) bindings[6], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        setRootTag(root);
        // Sets 0x7, so the first pass writes the texts and installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7 is 0x1, 0x2 and 0x4 together: the next pass rewrites the four texts and
            // re-attaches the root listener.
            mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1, which executeBindings does not test.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItemViewModel(@Nullable LeaderboardViewModel itemViewModel) {
        this.itemViewModel = itemViewModel;
        synchronized (this) {
            // No branch in executeBindings tests 0x1. The new view model still reaches taps
            // because the click listener reads itemViewModel when it runs.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public LeaderboardViewModel getItemViewModel() {
        return itemViewModel;
    }

    @Override
    public void setViewModel(@Nullable LeaderBoardProfile viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Makes the next pass rewrite all four texts from this profile, or clear them if it is
            // null.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public LeaderBoardProfile getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Generic variable setting is rejected, so callers must use the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen together under the lock. A setter that runs during the
            // pass sets a fresh bit, which survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Numbers are turned into text with String.valueOf; for example, a profile with 120 coins
        // and rank 3 shows "120" in valueView and "3" in labelView.
        if ((dirtyFlags & 0x2L) != 0 && this.viewModel != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, this.viewModel.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, String.valueOf(this.viewModel.getCoins()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, String.valueOf(this.viewModel.getRank()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, String.valueOf(this.viewModel.getSkills()));
        } else if ((dirtyFlags & 0x2L) != 0) {
            // A dirty but null profile clears all four texts instead of leaving the previous
            // user's values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, null);
        }
        // Like the other rows (ItemBinding), a tap reports the profile; the user's own opens the self profile.
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only when 0x4 is set, that is after invalidateAll. A tap does nothing
            // while either field is null.
            getRoot().setOnClickListener(v -> { if (itemViewModel != null && viewModel != null) itemViewModel.trackProfileClick(viewModel); });
        }
    }

    @NonNull
    public static LeaderBoardSelfItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates leader_board_self_item and returns it typed as this class.
        return ViewDataBinding.<LeaderBoardSelfItemBinding>inflateInternal(inflater, R.layout.leader_board_self_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
