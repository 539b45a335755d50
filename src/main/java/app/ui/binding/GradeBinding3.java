/*
 * Fills one challenge-request row from a NewRequestUser. setItem stores the user, raises bit 1 and
 * asks for a rebind; executeBindings then reads the user's coins, name, skills, grade and cropped
 * profile image and writes them to five views. invalidateAll raises bit 2, which the same mask
 * accepts, so a full invalidation rewrites the row even when no new item was set. A null item
 * still produces text: "0" for both counts, "Grade 0", and a null name and image.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import app.ui.binding.adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.di.data.db.NewRequestUser;
import app.di.data.db.Profile2;
import com.app.campk12.coding.R;

public class GradeBinding3 extends ButtonPanelBinding {

    /**
     * Views without expressions, in slots 6 to 9. They are handed to the superclass but get no
     * values here.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.grade_information, 6);
        VIEW_IDS.put(R.id.rank_image, 7);
        VIEW_IDS.put(R.id.rank_shellfish_up, 8);
        VIEW_IDS.put(R.id.rank_report_up, 9);
    }

    /**
     * Bit 1 means the item changed and bit 2 a full invalidation.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout root;

    public GradeBinding3(@Nullable DataBindingComponent dataBindingComponentR, @NonNull View rootR) {
        // Ten slots: the root, five tagged views and four views listed in VIEW_IDS.
        this(dataBindingComponentR, rootR, mapBindings(dataBindingComponentR, rootR, 10, null, VIEW_IDS));
    }

    // Receives the views found by mapBindings, indexed as in VIEW_IDS and the layout tags.
    private GradeBinding3(DataBindingComponent dataBindingComponentR, View rootR, Object[] bindings) {
        super(dataBindingComponentR, rootR, 0, (AppCompatButton) bindings[8], (AppCompatButton) bindings[9],
                (ImageView) bindings[1], (ConstraintLayout) bindings[6], (TextView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (View) bindings[7]);
        mDirtyFlags = -1L;
        super.iconView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        super.titleView.setTag(null);
        super.subtitleView.setTag(null);
        super.scoreView.setTag(null);
        super.badgeView.setTag(null);
        rootR.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlagsLocalR;
        // Starts at 0 so that a null item still shows "0" coins.
        long breakerSuccessL;
        synchronized (this) {
            mDirtyFlagsLocalR = mDirtyFlags;
            breakerSuccessL = 0L;
            mDirtyFlags = 0L;
        }
        final NewRequestUser newRequestUserP = super.item;
        int gradeL = 0;
        // 3 is the item bit plus the invalidation bit.
        final long itemDirtyMask = mDirtyFlagsLocalR & 3L;
        String imageUrlP = null;
        final String nameP;
        final String breakerSuccessP;
        final String totalRanksP;
        final String gradeP;
        if (itemDirtyMask != 0L) {
            final long totalRanksL;
            final Profile2 profileP;
            if (newRequestUserP != null) {
                breakerSuccessL = newRequestUserP.getCoins();
                nameP = newRequestUserP.getName();
                totalRanksL = newRequestUserP.getSkills();
                profileP = newRequestUserP.getProfile();
                gradeL = newRequestUserP.getGrade();
            } else {
                nameP = null;
                profileP = null;
                totalRanksL = 0L;
            }
            // The numbers are shown as plain decimal strings; for example, 1200 coins shows as
            // "1200".
            breakerSuccessP = String.valueOf(breakerSuccessL);
            totalRanksP = String.valueOf(totalRanksL);
            final String gradeText = String.valueOf(gradeL);
            // A present user may have no profile, in which case setImageUrl receives null.
            if (profileP != null) {
                imageUrlP = profileP.getCroppedImage();
            }
            // Example: grade 7 gives "Grade 7", and a null item gives "Grade 0".
            gradeP = "Grade " + gradeText;
        } else {
            breakerSuccessP = null;
            totalRanksP = null;
            nameP = null;
            gradeP = null;
        }
        if (itemDirtyMask != 0L) {
            BindingAdapters.setImageUrl(super.iconView, imageUrlP);
            // Coins go to titleView, the grade text to subtitleView, skills to scoreView and the
            // name to badgeView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(super.titleView, breakerSuccessP);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(super.subtitleView, gradeP);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(super.scoreView, totalRanksP);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(super.badgeView, nameP);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2, which the item mask still catches.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int uiPositionP, final Object localFeedP, final int actionP) {
        return false;
    }

    @Override
    public void setItem(@Nullable final NewRequestUser newRequestUserP) {
        super.item = newRequestUserP;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the item's bindable property id before the rebind is scheduled.
        super.notifyPropertyChanged(0x4C);
        super.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so the item can be set only through setItem.
    return false;
  }

    @NonNull
    public static GradeBinding3 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the challenge-request item layout with the default binding component.
        return ViewDataBinding.<GradeBinding3>inflateInternal(inflater, com.app.campk12.coding.R.layout.item_new_challenge_request, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GradeBinding3 inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<GradeBinding3>inflateInternal(inflater, com.app.campk12.coding.R.layout.item_new_challenge_request, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GradeBinding3 bind(@NonNull android.view.View view) {
        return (GradeBinding3) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.item_new_challenge_request);
    }
}
