/*
 * Builds the on-boarding screen, whose content area includes four copies of the same row layout.
 * Each row is an AvatarBinding2 that this binding registers as contained and fills with a fixed
 * icon and two fixed strings. invalidateAll sets bit 0x10 and invalidates the four rows; the next
 * executeBindings sees that bit, pushes the resources into the rows and then runs each row's own
 * pending bindings. Changes reported by the rows arrive through onFieldChange, and pending checks,
 * invalidation and the lifecycle owner are passed on to all four rows. The binding has no
 * variables of its own.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.app.campk12.coding.R;

public class OnBoardingBinding extends ChallengeDetailBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts BINDINGS;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // 28 slots. setIncludes tells mapBindings that the view in slot 1 includes the row layout
        // four times, and that the resulting bindings go in slots 4 to 7.
        BINDINGS = new ViewDataBinding.IncludedLayouts(28);
        BINDINGS.setIncludes(1, new String[]{"on_boarding_free_class_item_layout", "on_boarding_free_class_item_layout", "on_boarding_free_class_item_layout", "on_boarding_free_class_item_layout"}, new int[]{4, 5, 6, 7}, new int[]{2131493177, 2131493177, 2131493177, 2131493177});
        // Layout ids of the plain views and the slots they go in.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.wrapper, 2);
        VIEW_IDS.put(R.id.bottom_container, 3);
        VIEW_IDS.put(R.id.train_img_bg, 8);
        VIEW_IDS.put(R.id.link_claim_title, 9);
        VIEW_IDS.put(R.id.link_claim_title_second, 10);
        VIEW_IDS.put(R.id.link_claim_title_six, 11);
        VIEW_IDS.put(R.id.classes_guideline, 12);
        VIEW_IDS.put(R.id.header_img, 13);
        VIEW_IDS.put(R.id.headerQuizTitle, 14);
        VIEW_IDS.put(R.id.headerQuizTitleSecond, 15);
        VIEW_IDS.put(R.id.class_1, 16);
        VIEW_IDS.put(R.id.class_title, 17);
        VIEW_IDS.put(R.id.turtle_img, 18);
        VIEW_IDS.put(R.id.start_flow, 19);
        VIEW_IDS.put(R.id.dateFlow, 20);
        VIEW_IDS.put(R.id.date, 21);
        VIEW_IDS.put(R.id.level_label, 22);
        VIEW_IDS.put(R.id.stars_background, 23);
        VIEW_IDS.put(R.id.previously_logged, 24);
        VIEW_IDS.put(R.id.claim_now_third, 25);
        VIEW_IDS.put(R.id.report_line_top_third, 26);
        VIEW_IDS.put(R.id.loading_view_two, 27);
    }

    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;

    public OnBoardingBinding(@Nullable DataBindingComponent dataBindingComponentR, @NonNull View rootR) {
        this(dataBindingComponentR, rootR, mapBindings(dataBindingComponentR, rootR, 28, BINDINGS, VIEW_IDS));
    }

    // Receives the views and included bindings found by mapBindings, indexed as in BINDINGS and VIEW_IDS.
    private OnBoardingBinding(DataBindingComponent dataBindingComponentR, View rootR, Object[] bindings) {
        // Slots 2 and 3 are wrapped in SectionBinding only when the view exists; otherwise null is
        // passed. The local field count is 4, one for each included row.
        super(dataBindingComponentR, rootR, 4, (ImageView) bindings[16], (View) bindings[8],
                (RecyclerView) bindings[27],
                bindings[3] != null ? SectionBinding.bind((View) bindings[3]) : null,
                (TextView) bindings[12], (AvatarBinding2) bindings[6], (ImageView) bindings[13],
                (TextView) bindings[9], (ImageView) bindings[14], (ImageView) bindings[15],
                (AvatarBinding2) bindings[5], (AvatarBinding2) bindings[4], (ImageView) bindings[26],
                (TextView) bindings[21], (TextView) bindings[25], (View) bindings[24],
                (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[17], (AvatarBinding2) bindings[7],
                (RatingBar) bindings[20], (ConstraintLayout) bindings[19], (ScrollView) bindings[11],
                (TextView) bindings[10], (TextView) bindings[18],
                bindings[2] != null ? SectionBinding.bind((View) bindings[2]) : null,
                (TextView) bindings[22]);
        mDirtyFlags = -1L;
        // Registering each row links its change notifications to one of this binding's local
        // fields, which is how onFieldChange hears about them.
        setContainedBinding(super.firstItem);
        setContainedBinding(super.secondItem);
        setContainedBinding(super.thirdItem);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(super.fourthItem);
        rootR.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        final long mDirtyFlagsLocalR;
        synchronized (this) {
            mDirtyFlagsLocalR = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 0x10 is set only by invalidateAll, so the fixed icons and texts are loaded once per full
        // invalidation and not when a row reports a change.
        if ((16L & mDirtyFlagsLocalR) != 0L) {
            // Drawables and strings are looked up through the root view's context and resources.
            super.firstItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131165928));
            super.firstItem.setTitle(getRoot().getResources().getString(2131886367));
            super.firstItem.setSubtitle(getRoot().getResources().getString(2131886174));
            super.secondItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131165984));
            super.secondItem.setTitle(getRoot().getResources().getString(2131886700));
            super.secondItem.setSubtitle(getRoot().getResources().getString(2131886692));
            super.thirdItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131165997));
            super.thirdItem.setTitle(getRoot().getResources().getString(2131886408));
            super.thirdItem.setSubtitle(getRoot().getResources().getString(2131886441));
            super.fourthItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131165938));
            super.fourthItem.setTitle(getRoot().getResources().getString(2131886166));
            super.fourthItem.setSubtitle(getRoot().getResources().getString(2131886585));
        }
        // Runs each row's pending bindings right after its values are set, so the rows show them
        // in the same pass.
        executeBindingsOn(super.thirdItem);
        executeBindingsOn(super.secondItem);
        executeBindingsOn(super.firstItem);
        executeBindingsOn(super.fourthItem);
    }

    @Override
    public boolean hasPendingBindings() {
        // The screen is pending if its own flags are set or if any of the four rows has pending
        // bindings.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (super.thirdItem.hasPendingBindings()) {
            return true;
        }
        if (super.secondItem.hasPendingBindings()) {
            return true;
        }
        if (super.firstItem.hasPendingBindings()) {
            return true;
        }
        if (super.fourthItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // Each row is invalidated as well, so it rebinds all of its views on the next pass.
        super.thirdItem.invalidateAll();
        super.secondItem.invalidateAll();
        super.firstItem.invalidateAll();
        super.fourthItem.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int uiPositionP, final Object object, final int actionP) {
        final boolean valueR;
        valueR = false;
        // Local field index i, one per registered row, sets bit 1 << i: 0 gives 1, 1 gives 2, 2
        // gives 4 and 3 gives 8. Only notification id 0 is accepted; any other id returns false.
        switch (uiPositionP) {
            case 3: {
                final AvatarBinding2 item = (AvatarBinding2) object;
                if (actionP != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 2: {
                final AvatarBinding2 item = (AvatarBinding2) object;
                if (actionP != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 1: {
                final AvatarBinding2 item = (AvatarBinding2) object;
                if (actionP != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 0: {
                final AvatarBinding2 item = (AvatarBinding2) object;
                if (actionP != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // An index outside 0 to 3 is not handled and returns false.
        return valueR;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwnerP) {
        // Passes the same owner to each of the four row bindings.
        super.setLifecycleOwner(lifecycleOwnerP);
        super.thirdItem.setLifecycleOwner(lifecycleOwnerP);
        super.secondItem.setLifecycleOwner(lifecycleOwnerP);
        super.firstItem.setLifecycleOwner(lifecycleOwnerP);
        super.fourthItem.setLifecycleOwner(lifecycleOwnerP);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
