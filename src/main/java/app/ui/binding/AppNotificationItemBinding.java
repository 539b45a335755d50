/*
 * Binds one notification row from an AppNotification, its payload and the sender's details. It
 * writes coins, grade, skill count, two image URLs, a relative time and a read or unread
 * background onto views that DetailBinding holds. Setters set a dirty bit in pendingFlags under
 * the object lock and call requestRebind. executeBindings then takes and clears those bits under
 * the same lock, and it touches views only when the item bit or the full-invalidate bit is set.
 * The constructor maps and tags every view before invalidateAll schedules the first pass.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.campk12.coding.R;

import app.data.model.AppNotification;
import app.data.model.AppNotificationPayload;
import app.data.model.PayloadInfo;
import app.home.viewmodel.NotificationViewModel;
import app.analytics.events.TimeAgoFormatter;
import app.ui.binding.adapters.BindingAdapters;
import app.support.Helpers;

public class AppNotificationItemBinding extends DetailBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills. Only slots 8 to 18 are listed
     * here. Slots 0 to 7 hold the root views and the views the bindings write to, whose tags the
     * constructor clears.
     */
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.top_barrier, 8);
        idToIndex.put(R.id.gap_indicator, 9);
        idToIndex.put(R.id.icon_container, 10);
        idToIndex.put(R.id.icon_end, 11);
        idToIndex.put(R.id.lottie_view, 12);
        idToIndex.put(R.id.bottom_gap_indicator, 13);
        idToIndex.put(R.id.top_gap_indicator, 14);
        idToIndex.put(R.id.center_box, 15);
        idToIndex.put(R.id.button_deny, 16);
        idToIndex.put(R.id.button_accept, 17);
        idToIndex.put(R.id.icon_group, 18);
    }

    /**
     * Slot 0 of the mapped array.
     */
    public final ConstraintLayout contentLayout;
    /**
     * Slot 1; its background shows whether the item has been read.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Dirty bits: 0x1 means the item changed and 0x4 means a full invalidation. The starting value
     * of -1 keeps hasPendingBindings true until invalidateAll replaces it with 4.
     */
    public long pendingFlags;

    public AppNotificationItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // 19 is the slot count, one past the highest index in idToIndex (18). A smaller count
        // would leave the array too short for the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, idToIndex));
    }

    private AppNotificationItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Each cast takes the slot of one view the parent constructor expects. The argument order
        // follows DetailBinding's parameters, not slot order; for example, slot 18 is passed first
        // and slot 15 last.
        super(bindingComponent, view, 0, (Group) bindings[18], (LottieAnimationView) bindings[12], (TextView) bindings[7], (TextView) bindings[5], (ImageView) bindings[2], (FrameLayout) bindings[10], (TextView) bindings[8], (ImageView) bindings[11], (ImageView) bindings[3], (AppCompatButton) bindings[16], (AppCompatButton) bindings[17], (TextView) bindings[6], (TextView) bindings[4], (ConstraintLayout) bindings[9], (TextView) bindings[14], (ImageView) bindings[13], (View) bindings[15]);
        this.pendingFlags = -1L;
        // Clearing the tags removes the binding markers that mapBindings read, so these views end
        // up with no tag value.
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.iconView.setTag((Object) null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag((Object) null);
        this.imageEnd.setTag((Object) null);
        this.labelView.setTag((Object) null);
        this.valueView.setTag((Object) null);
        // Tagging the root with this instance lets data-binding lookups on the root view return
        // this binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        // Runs last, so the pass it schedules sees every field already assigned.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long pendingFlags;
        // The flags are copied and zeroed in one locked step. A setter that runs during the pass
        // sets a fresh bit and causes another pass, so its change is not lost.
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final AppNotification item = this.item;
        // Nonzero after setItem (0x1) or invalidateAll (0x4). For example, flags of 4 give 4,
        // while flags holding only 0x8 would give 0 and skip all the work below.
        final long itemChanged = pendingFlags & 0x5L;
        int backgroundColor = 0;
        String coinsText = null;
        String thumbnail;
        String profilePicture;
        String subtitle;
        String formatIsoRelative;
        String totalSkillsText;
        if (itemChanged != 0x0L) {
            String createdAt;
            AppNotificationPayload appNotificationPayload;
            int read = 0;
            // A null item still takes the outer branch. read stays 0 and the payload, thumbnail
            // and date stay null, so the row gets the unread color and zero counts.
            if (item != null) {
                read = (item.getHasRead() ? 1 : 0);
                thumbnail = item.getThumbnail();
                createdAt = item.getCreatedAt();
                appNotificationPayload = item.getAppNotificationPayload();
            } else {
                appNotificationPayload = null;
                thumbnail = null;
                createdAt = null;
            }
            if (itemChanged != 0x0L) {
                if (read != 0) {
                    pendingFlags |= 0x10L;
                } else {
                    pendingFlags |= 0x8L;
                }
            }
            // Read notifications get a different background color
            backgroundColor = ViewDataBinding.getColorFromResource(this.rootLayout, read != 0 ? R.color.cb_nav_progress_ec9977 : R.color.nav_progress_background);
            // The shared formatter turns createdAt into the text shown in valueView; createdAt is
            // null when item is null.
            formatIsoRelative = TimeAgoFormatter.INSTANCE.formatIsoRelative(createdAt);
            PayloadInfo senderDetails;
            if (appNotificationPayload != null) {
                senderDetails = appNotificationPayload.getSenderDetails();
            } else {
                senderDetails = null;
            }
            Integer totalSkills;
            Integer coins;
            Integer grade;
            // Every sender field falls back to null when the payload or its sender details are
            // missing.
            if (senderDetails != null) {
                totalSkills = senderDetails.getTotalSkills();
                coins = senderDetails.getCoins();
                grade = senderDetails.getGrade();
                profilePicture = senderDetails.getProfilePicture();
            } else {
                totalSkills = null;
                profilePicture = null;
                coins = null;
                grade = null;
            }
            // safeUnbox turns null into 0, so a missing count shows as "0". For example, coins of
            // 120 and a null totalSkills give "120" and "0".
            final int t = ViewDataBinding.safeUnbox(totalSkills);
            final int t2 = ViewDataBinding.safeUnbox(coins);
            final int t3 = ViewDataBinding.safeUnbox(grade);
            totalSkillsText = String.valueOf(t);
            coinsText = String.valueOf(t2);
            // A grade of 5 gives the pieces "Grade " and "5"; a missing grade gives "0" as the
            // second piece.
            subtitle = Helpers.concatStrings("Grade ", String.valueOf(t3));
        } else {
            profilePicture = null;
            totalSkillsText = null;
            thumbnail = null;
            formatIsoRelative = null;
            subtitle = null;
        }
        // Uses the same mask as itemChanged, so the nulls set in the else branch are never written
        // to views.
        if ((pendingFlags & 0x5L) != 0x0L) {
            // Coins go to titleView, the grade text to subtitleView, totalSkills to labelView and
            // the relative time to valueView. The thumbnail and the sender's picture go to the two
            // image views as URLs.
            BindingAdapters.setText(this.titleView, coinsText);
            BindingAdapters.setText(this.subtitleView, subtitle);
            BindingAdapters.setImageUrl(this.iconView, thumbnail);
            // Each pass builds a new ColorDrawable from the color chosen above, replacing the
            // previous background.
            this.rootLayout.setBackground(new ColorDrawable(backgroundColor));
            BindingAdapters.setImageUrl(this.imageEnd, profilePicture);
            BindingAdapters.setText(this.labelView, totalSkillsText);
            BindingAdapters.setText(this.valueView, formatIsoRelative);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void setItem(final AppNotification item) {
        // The item is stored before the bit is set under the lock, so the pass that requestRebind
        // triggers reads the new item.
        this.item = item;
        synchronized (this) {
            this.pendingFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public void setStatus(final NotificationViewModel status) {
        this.mStatus = status;
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (2 == variableId) {
      setItem((AppNotification) variable);
    } else {
      return false;
    }
    return true;
  }
}
