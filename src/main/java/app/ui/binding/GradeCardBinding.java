/*
 * Binds a user card from an InEvsaVoUser. It shows name, avatar, coins, skills and a "Grade N"
 * label, and styles a badge by online status. setGrade marks bit 0 and schedules a rebind.
 * executeBindings derives every display value in one block and writes all views together whenever
 * the grade bit or the full-rebind bit is set. A null grade shows zeros and empty texts as
 * offline.
 */
package app.ui.binding;

import app.ui.binding.adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.campk12.coding.R;

import app.contacts.model.InEvsaVoUser;
import app.evsavo.filter.OnlineStatus;

public class GradeCardBinding extends DuelFriendSeeAllBinding  {

    /**
     * Only the badge container (8) and the online-status view (9) are found by id. The other views
     * fill slots 1 to 7 by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badge_container, 8);
        sViewsWithIds.put(R.id.view_online_status, 9);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public GradeCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root and slots 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private GradeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the base constructor's parameters. A mismatch binds
        // the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (View) bindings[9]
            );
        // Clearing the tags that mapBindings used to locate each view leaves them free for other
        // use.
        this.badge.setTag(null);
        this.lvlAvatar.setTag(null);
        this.lvlBadge.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coinsText.setTag(null);
        this.gradeText.setTag(null);
        this.skillsText.setTag(null);
        this.nameText.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, which forces every view to be rewritten on the next
                // pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setGrade(InEvsaVoUser Grade) {
        // 35 is the id setVariable routes here.
        this.grade = Grade;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setGrade that runs during this pass is
        // picked up by the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final InEvsaVoUser Grade = this.grade;
        Drawable badgeBackground = null;
        String name;
        String picture;
        String coinsValue;
        String gradeLabel;
        int badgeTextColor;
        int onlineBadgeVisibility;
        String skillsValue;
        // 0x5 is the grade bit or the full-rebind bit. When neither is set, no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {
            final String onlineValue = OnlineStatus.ONLINE.getValue();
            int gradeValue;
            long totalSkills;
            String status;
            long coins;
            if (Grade != null) {
                gradeValue = Grade.getGrade();
                totalSkills = Grade.getTotalSkills();
                name = Grade.getName();
                picture = Grade.getPicture();
                status = Grade.getStatus();
                coins = Grade.getCoins();
            }
            else {
                // With no grade every number becomes 0, giving texts "0" and "Grade 0". Name and
                // picture are null.
                totalSkills = 0L;
                coins = 0L;
                name = null;
                picture = null;
                status = null;
                gradeValue = 0;
            }
            final String gradeString = String.valueOf(gradeValue);
            skillsValue = String.valueOf(totalSkills);
            coinsValue = String.valueOf(coins);
            // Online only when status equals OnlineStatus.ONLINE's value. A null status counts as
            // offline.
            final boolean isOnline = status != null ? status.equals(onlineValue) : false;
            if ((dirtyFlags & 0x5L) != 0) {
                if (isOnline) {
                        // These bits only record which branch was chosen and stay local to this
                        // pass.
                        dirtyFlags |= 0x10L
                                        |0x40L
                                        |0x100L;
                }
                else {
                        dirtyFlags |= 0x8L
                                        |0x20L
                                        |0x80L;
                }
            }
            // For example, gradeValue 7 gives "Grade 7".
            gradeLabel = "Grade " + gradeString;
            // The badge drawable and text colour both switch on isOnline, so the two always change
            // together.
            badgeBackground = AppCompatResources.getDrawable(this.badge.getContext(), isOnline ? 2131165497 : 2131166240);
            badgeTextColor = ViewDataBinding.getColorFromResource(this.badge, isOnline ? 2131034530 : 2131034516);
            // The indicator at lvlBadge is shown only for online users and removed from layout
            // otherwise.
            onlineBadgeVisibility = isOnline ? View.VISIBLE : View.GONE;
        }
        else {
            // These defaults only satisfy definite assignment. The apply block below uses the same
            // 0x5 mask, so they never reach a view.
            onlineBadgeVisibility = 0;
            badgeTextColor = 0;
            gradeLabel = null;
            skillsValue = null;
            coinsValue = null;
            name = null;
            picture = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.badge.setBackground(badgeBackground);
            this.badge.setTextColor(badgeTextColor);
            // Passes the picture URL, possibly null, to the app's BindingAdapters.setImageUrl.
            BindingAdapters.setImageUrl(this.lvlAvatar, picture);
            this.lvlBadge.setVisibility(onlineBadgeVisibility);
            // TextViewBindingAdapter.setText skips the call when the text is unchanged, which
            // avoids needless relayouts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinsText, coinsValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradeText, gradeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skillsText, skillsValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
    }
    // bit 0: grade, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // A value that is not an InEvsaVoUser throws ClassCastException. Other ids return false.
    if (35 == variableId) {
      setGrade((InEvsaVoUser) variable);
    } else {
      return false;
    }
    return true;
  }
}
