/*
 * Binds one friend entry: a FriendDetails item fills the name, counts, grade, picture and status
 * views, and a ProfileViewModel receives row clicks. Setters record what changed as bits in
 * dirtyFlags (1 item, 2 view model, 4 full refresh) and request a rebind. executeBindings later
 * takes and clears those bits under the object lock, and it updates views only when the item bit
 * or the full-refresh bit is pending. The item's relation string decides which of the accept, add,
 * cancel and friend controls show, and its status string picks the online or offline styling. A
 * row click publishes the current item to the view model's selected-item value.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import app.ui.binding.adapters.BindingAdapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.campk12.coding.R;

import app.evsavo.filter.OnlineStatus;
import app.profile.api.FriendDetails;
import app.profile.friendship.FriendStatus;
import app.profile.viewmodel.ProfileViewModel;
import app.ui.click.IndexedClickListener;

public class FriendRequestBinding2 extends BaseDetailBinding implements IndexedClickListener.ClickCallback {

    /**
     * Views that carry no binding tag are looked up by id and placed in these slots of the mapped
     * array: the top layout at 13, the title at 14 and the close button at 15.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.top_layout, 13);
        VIEW_IDS.put(R.id.title, 14);
        VIEW_IDS.put(R.id.close_btn, 15);
    }

    public final ConstraintLayout rootLayout2;
    public final ProgressBar progressBar;
    public final View.OnClickListener clickListener;
    public long dirtyFlags;

    public FriendRequestBinding2(DataBindingComponent bindingComponent, View view) {
        // Maps the inflated tree into 16 slots, indexes 0 to 15, which the private constructor
        // then casts to the concrete view types.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, VIEW_IDS));
    }

    // Views are mapped once and handed over here.
    private FriendRequestBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root and slot 12 the progress bar, and both are kept as fields here; the
        // other slots go to the base class, whose fields the view writes below use.
        super(bindingComponent, view, 0, (LinearLayout) bindings[11], (AppCompatButton) bindings[9], (TextView) bindings[8], (AppCompatButton) bindings[10], (AppCompatImageView) bindings[15], (ImageView) bindings[2], (ImageView) bindings[3], (ConstraintLayout) bindings[1], (TextView) bindings[14], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (View) bindings[13]);
        this.dirtyFlags = -1L;
        // Clearing each tag removes the markers the mapping step used to locate these views, so
        // only the data-binding tag set below is left on the root.
        this.containerLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.titleView.setTag(null);
        this.secondaryButton.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.rootLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout2 = constraintLayout;
        constraintLayout.setTag(null);
        ProgressBar progressBar2 = (ProgressBar) bindings[12];
        this.progressBar = progressBar2;
        progressBar2.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.infoView.setTag(null);
        this.noteView.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil find the binding again from the
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listener is created with this object as callback and index 1; onItemClick does not
        // look at the index.
        this.clickListener = new IndexedClickListener(this, 1);
        // Replaces the -1 set above with the full-refresh bit 4 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view) {
        ProfileViewModel profileViewModel = this.viewModel;
        FriendDetails friendDetails = this.itemModel;
        boolean hasViewModel = profileViewModel != null;
        if (hasViewModel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(friendDetails, "dbUser");
            if (profileViewModel.isClickAllowed()) {
                profileViewModel.getSelectedItem().setValue(friendDetails);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits inside the lock means a setter that runs during this
            // pass adds its bit for the next pass instead of having it wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FriendDetails friendDetails = this.itemModel;
        // Mask 5 joins the item bit 1 and the full-refresh bit 4; the view-model bit 2 alone
        // leaves every view untouched.
        long itemDirty = dirtyFlags & 5L;
        boolean isOnline;
        String totalSkillsText;
        String coinsText;
        int loadingVisibility;
        boolean isFriend;
        Drawable statusBackground;
        int statusTextColor;
        String gradeLabel;
        int acceptVisibility;
        int addVisibility;
        int cancelVisibility;
        int friendVisibility;
        String pictureUrl;
        String name;
        if (itemDirty != 0L) {
            String friendValue = FriendStatus.FRIEND.getValue();
            String acceptValue = FriendStatus.ACCEPT_REQUEST.getValue();
            String cancelValue = FriendStatus.CANCEL_REQUEST.getValue();
            String addValue = FriendStatus.ADD_FRIEND.getValue();
            String onlineValue = OnlineStatus.ONLINE.getValue();
            String status;
            long totalSkills;
            long coins;
            boolean loading;
            int grade;
            String relation;
            // A null item falls back to no status, relation, picture or name, loading false and
            // zero counts, so the row shows "0" values, "Grade 0" and no visible relation
            // controls.
            if (friendDetails != null) {
                status = friendDetails.getStatus();
                totalSkills = friendDetails.getTotalSkills();
                coins = friendDetails.getCoins();
                relation = friendDetails.getRelation();
                pictureUrl = friendDetails.getProfilePicture();
                loading = friendDetails.getLoading();
                name = friendDetails.getName();
                grade = friendDetails.getGrade();
            } else {
                grade = 0;
                status = null;
                relation = null;
                loading = false;
                pictureUrl = null;
                name = null;
                totalSkills = 0L;
                coins = 0L;
            }
            if (itemDirty != 0L) {
                dirtyFlags |= loading ? 1024L : 512L;
            }
            // Only an exact match with the online status value counts as online; a null or any
            // other status is offline.
            if (status != null) {
                isOnline = status.equals(onlineValue);
            } else {
                isOnline = false;
            }
            if ((dirtyFlags & 5L) != 0L) {
                long withFirst;
                long second;
                if (isOnline) {
                    withFirst = dirtyFlags | 0x10L;
                    second = 16384L;
                } else {
                    withFirst = dirtyFlags | 8L;
                    second = 8192L;
                }
                dirtyFlags = withFirst | second;
            }
            if ((0x40L & dirtyFlags) != 0L) {
                dirtyFlags |= isOnline ? 65536L : 32768L;
            }
            totalSkillsText = String.valueOf(totalSkills);
            coinsText = String.valueOf(coins);
            // Visibility values follow View: 0 is VISIBLE, 8 is GONE and 4 is INVISIBLE. The
            // progress bar shows only while the item is loading.
            loadingVisibility = loading ? 0 : 8;
            String gradeText = String.valueOf(grade);
            boolean isAcceptRequest;
            boolean isAddFriend;
            boolean isCancelRequest;
            // Each comparison is an exact, case-sensitive equals, so a relation matching none of
            // the four values leaves accept, add and friend gone and cancel invisible.
            if (relation != null) {
                isAcceptRequest = relation.equals(acceptValue);
                isAddFriend = relation.equals(addValue);
                isCancelRequest = relation.equals(cancelValue);
                isFriend = relation.equals(friendValue);
            } else {
                isFriend = false;
                isCancelRequest = false;
                isAddFriend = false;
                isAcceptRequest = false;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= isAcceptRequest ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= isAddFriend ? 4096L : 2048L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= isCancelRequest ? 262144L : 131072L;
            }
            // For a friend this sets bit 0x40, which the online-marker step reads after this
            // block; a non-friend gets 0x20 instead.
            if ((5L & dirtyFlags) != 0L) {
                long withFirst;
                long second;
                if (isFriend) {
                    withFirst = dirtyFlags | 0x40L;
                    second = 256L;
                } else {
                    withFirst = dirtyFlags | 0x20L;
                    second = 128L;
                }
                dirtyFlags = withFirst | second;
            }
            Context context;
            int drawableRes;
            // Online and offline each select their own drawable and color resource for the title
            // view.
            if (isOnline) {
                context = this.titleView.getContext();
                drawableRes = 2131165497;
            } else {
                context = this.titleView.getContext();
                drawableRes = 2131166240;
            }
            statusBackground = AppCompatResources.getDrawable(context, drawableRes);
            statusTextColor = ViewDataBinding.getColorFromResource(this.titleView, isOnline ? 2131034530 : 2131034516);
            // For example, grade 7 gives "Grade 7".
            gradeLabel = "Grade " + gradeText;
            acceptVisibility = isAcceptRequest ? 0 : 8;
            addVisibility = isAddFriend ? 0 : 8;
            // Cancel becomes INVISIBLE rather than GONE, so it still keeps its space in the
            // layout.
            cancelVisibility = isCancelRequest ? 0 : 4;
            friendVisibility = isFriend ? 0 : 8;
        } else {
            pictureUrl = null;
            acceptVisibility = 0;
            addVisibility = 0;
            statusBackground = null;
            statusTextColor = 0;
            isOnline = false;
            gradeLabel = null;
            isFriend = false;
            cancelVisibility = 0;
            coinsText = null;
            loadingVisibility = 0;
            friendVisibility = 0;
            totalSkillsText = null;
            name = null;
        }
        // The online marker only shows for friends who are online.
        int onlineMarkerVisibility = (dirtyFlags & 0x40L) != 0L && !isOnline ? 8 : 0;
        // Traced: a friend who is offline has 0x40 set and isOnline false, giving 8. A non-friend
        // is forced to 8. Only a friend who is online ends at 0.
        long itemFlags = dirtyFlags & 5L;
        if (itemFlags != 0L) {
            if (!isFriend) {
                onlineMarkerVisibility = 8;
            }
        } else {
            onlineMarkerVisibility = 0;
        }
        if (itemFlags != 0L) {
            this.containerLayout.setVisibility(acceptVisibility);
            this.primaryButton.setVisibility(addVisibility);
            this.titleView.setBackground(statusBackground);
            this.titleView.setVisibility(friendVisibility);
            this.titleView.setTextColor(statusTextColor);
            this.secondaryButton.setVisibility(cancelVisibility);
            // Passes the picture URL, which is null for a missing item, to the shared image
            // adapter.
            BindingAdapters.setImageUrl(this.leftIcon, pictureUrl);
            this.rightIcon.setVisibility(onlineMarkerVisibility);
            this.progressBar.setVisibility(loadingVisibility);
            // Coins go to labelView, the grade label to valueView, total skills to infoView and
            // the name to noteView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, coinsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, gradeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoView, totalSkillsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteView, name);
        }
        // Bit 4 comes only from invalidateAll, so the click listener is attached on the first pass
        // and after full refreshes, not on every item change.
        if ((dirtyFlags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until executeBindings clears the bits.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops other pending bits; bit 4 alone satisfies both masks in
            // executeBindings, so every view is still refreshed.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object obj, int n2) {
        // No observable fields are registered here, so field changes never trigger a rebind.
        return false;
    }

    /**
     * Same as setItemModel.
     */
    public void setItem(FriendDetails model) { setItemModel(model); }

    @Override
    public void setItemModel(FriendDetails model) {
        // Stores the item before setting bit 1, then notifies property id 27, the id setVariable
        // maps to this setter, and schedules a rebind.
        this.itemModel = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        this.requestRebind();
    }

    @Override
    public void setViewModel(ProfileViewModel model) {
        // Bit 2 marks the change, but executeBindings writes no view for it alone; clicks read the
        // new model directly.
        this.viewModel = model;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(83);
        this.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (27 == variableId) {
      setItemModel((FriendDetails) variable);
    } else if (83 == variableId) {
      setViewModel((ProfileViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

    @NonNull
    public static FriendRequestBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FriendRequestBinding2>inflateInternal(inflater, com.app.campk12.coding.R.layout.item_in_my_camp_on_profile, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FriendRequestBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<FriendRequestBinding2>inflateInternal(inflater, com.app.campk12.coding.R.layout.item_in_my_camp_on_profile, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view inflated from the same layout and casts the result to this class.
     */
    public static FriendRequestBinding2 bind(@NonNull android.view.View view) {
        return (FriendRequestBinding2) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.item_in_my_camp_on_profile);
    }
}
