/*
 * Binds one row of a friend list from FriendDetails: the name, picture, counts, grade and loader,
 * and which relation button and badges show. setViewModel stores the user and sets bit 0x1,
 * setState stores the ProfileViewModel and sets 0x2, and invalidateAll sets 0x4. executeBindings
 * recomputes all row views when 0x1 or 0x4 is set. The state is read only when the row is clicked,
 * and on that click it receives the user as its selected item.
 */
package app.ui.binding;

import app.ui.binding.adapters.BindingAdapters;

import com.app.campk12.coding.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import java.util.Objects;

import app.evsavo.filter.OnlineStatus;
import app.profile.api.FriendDetails;
import app.profile.friendship.FriendStatus;
import app.profile.viewmodel.ProfileViewModel;
import app.ui.click.IndexedClickListener;

public class FriendRequestBinding extends ItemProfileSeeAllInEvsaVoBinding implements IndexedClickListener.ClickCallback {
  /**
   * The static block maps ids to slots 13 to 15 of the 16-slot bindings array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final ProgressBar mboundView12;

  @Nullable
  public final View.OnClickListener mCallback5;

  public FriendRequestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private FriendRequestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0: nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[11],
        (AppCompatButton) bindings[9],
        (AppCompatButton) bindings[8],
        (AppCompatImageView) bindings[15],
        (ImageView) bindings[2],
        (ImageView) bindings[3],
        (AppCompatImageView) bindings[10],
        (ConstraintLayout) bindings[1],
        (TextView) bindings[14],
        (TextView) bindings[7],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[4],
        (View) bindings[13]
        );
    this.acceptButton.setTag(null);
    this.addToCampButton.setTag(null);
    this.cancelButton.setTag(null);
    this.avatar.setTag(null);
    this.isOnline.setTag(null);
    this.isParent.setTag(null);
    this.itemLayout.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView12 = (ProgressBar) bindings[12];
    this.mboundView12.setTag(null);
    this.coins.setTag(null);
    this.grade.setTag(null);
    this.skills.setTag(null);
    this.nameText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The only click source. Its id 1 is not checked in onItemClick.
    mCallback5 = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void onItemClick(int _sourceId , View callbackArg_0) {
    ProfileViewModel state = mState;
    FriendDetails user = mUser;
    if (state != null) {
      Objects.requireNonNull(state);
      // Once a state is set, the user must not be null; this check throws for a null mUser before
      // isClickAllowed is consulted.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "dbUser");
      // The user is posted as the selected item only when the view model allows the click; with no
      // state set, the click does nothing.
      if (state.isClickAllowed()) {
        state.getSelectedItem().setValue(user);
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    FriendDetails user = mUser;
    // Mask 5 is the user bit (0x1) or full invalidation (0x4). A setState alone (0x2) gives 0 and
    // changes no view.
    long userDirty = dirtyFlags & 5L;
    String picture;
    String skillsText;
    String coinsText;
    int loaderVisibility;
    boolean isFriend;
    String gradeText;
    int acceptVisibility;
    int cancelVisibility;
    int addVisibility;
    int friendVisibility;
    String userName;
    if (userDirty != 0L) {
      String friendValue = FriendStatus.FRIEND.getValue();
      String acceptValue = FriendStatus.ACCEPT_REQUEST.getValue();
      String cancelValue = FriendStatus.CANCEL_REQUEST.getValue();
      String addValue = FriendStatus.ADD_FRIEND.getValue();
      long skillCount;
      long coinCount;
      boolean loading;
      int gradeValue;
      String relation;
      if (user != null) {
        skillCount = user.getTotalSkills();
        coinCount = user.getCoins();
        relation = user.getRelation();
        picture = user.getProfilePicture();
        loading = user.getLoading();
        userName = user.getName();
        gradeValue = user.getGrade();
      } else {
        // A null user yields zero counts and grade, no loader and no relation, so the row shows
        // "0" and "Grade 0" and hides every relation view.
        relation = null;
        picture = null;
        loading = false;
        userName = null;
        gradeValue = 0;
        skillCount = 0L;
        coinCount = 0L;
      }
      if (userDirty != 0L) {
        dirtyFlags |= loading ? 256L : 128L;
      }
      skillsText = String.valueOf(skillCount);
      coinsText = String.valueOf(coinCount);
      // 0 is VISIBLE and 8 is GONE, so the progress bar shows only while the user is loading.
      loaderVisibility = loading ? 0 : 8;
      String gradeString = String.valueOf(gradeValue);
      boolean isAcceptRequest;
      boolean isAddFriend;
      boolean isCancelRequest;
      // The relation string is compared against each FriendStatus value; a null or unmatched
      // relation leaves every flag false.
      if (relation != null) {
        isAcceptRequest = relation.equals(acceptValue);
        isAddFriend = relation.equals(addValue);
        isCancelRequest = relation.equals(cancelValue);
        isFriend = relation.equals(friendValue);
      } else {
        isAcceptRequest = false;
        isCancelRequest = false;
        isAddFriend = false;
        isFriend = false;
      }
      if ((dirtyFlags & 5L) != 0L) {
        dirtyFlags |= isAcceptRequest ? 65536L : 32768L;
      }
      if ((dirtyFlags & 5L) != 0L) {
        dirtyFlags |= isAddFriend ? 1024L : 512L;
      }
      if ((dirtyFlags & 5L) != 0L) {
        dirtyFlags |= isCancelRequest ? 16384L : 8192L;
      }
      if ((dirtyFlags & 5L) != 0L) {
        long updatedFlags;
        long friendFlag;
        // Bit 0x10 is set only for friends, and it gates the online-status check below.
        if (isFriend) {
          updatedFlags = dirtyFlags | 0x10L;
          friendFlag = 64L;
        } else {
          updatedFlags = dirtyFlags | 8L;
          friendFlag = 32L;
        }
        dirtyFlags = updatedFlags | friendFlag;
      }
      // For example, grade 7 gives "Grade 7".
      gradeText = app.support.Helpers.concat("Grade ", gradeString);
      acceptVisibility = isAcceptRequest ? 0 : 8;
      addVisibility = isAddFriend ? 0 : 8;
      // The cancel button uses 4 (INVISIBLE) instead of 8 (GONE), so it keeps its space in the
      // layout when hidden while the other buttons collapse.
      cancelVisibility = isCancelRequest ? 0 : 4;
      // The friend flag also drives the isParent view, which therefore shows only for friends.
      friendVisibility = isFriend ? 0 : 8;
    } else {
      skillsText = null;
      gradeText = null;
      acceptVisibility = 0;
      cancelVisibility = 0;
      addVisibility = 0;
      isFriend = false;
      friendVisibility = 0;
      coinsText = null;
      loaderVisibility = 0;
      picture = null;
      userName = null;
    }
    // the online indicator is only evaluated for friends (flag 0x10)
    long onlineDirty = dirtyFlags & 0x10L;
    int onlineVisibility;
    if (onlineDirty != 0L) {
      String status;
      if (user != null) {
        status = user.getStatus();
      } else {
        status = null;
      }
      // The status is compared with OnlineStatus.ONLINE, and a null status counts as offline.
      String onlineValue = OnlineStatus.ONLINE.getValue();
      boolean isOnlineStatus;
      if (status != null) {
        isOnlineStatus = status.equals(onlineValue);
      } else {
        isOnlineStatus = false;
      }
      if (onlineDirty != 0L) {
        dirtyFlags |= isOnlineStatus ? 4096L : 2048L;
      }
      if (!isOnlineStatus) {
        onlineVisibility = 8;
      } else {
        onlineVisibility = 0;
      }
    } else {
      onlineVisibility = 0;
    }
    long bindDirty = 5L & dirtyFlags;
    if (bindDirty != 0L) {
      // Non-friends always get a hidden online view, overriding the status check. For example,
      // FRIEND with ONLINE gives 0, while ADD_FRIEND gives 8 whatever the status.
      if (!isFriend) {
        onlineVisibility = 8;
      }
    } else {
      onlineVisibility = 0;
    }
    // Every row view is written together whenever the user bit or full invalidation is set.
    if (bindDirty != 0L) {
      this.acceptButton.setVisibility(acceptVisibility);
      this.addToCampButton.setVisibility(addVisibility);
      this.cancelButton.setVisibility(cancelVisibility);
      BindingAdapters.setImageUrl(this.avatar, picture);
      this.isOnline.setVisibility(onlineVisibility);
      this.isParent.setVisibility(friendVisibility);
      this.mboundView12.setVisibility(loaderVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coins, coinsText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grade, gradeText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skills, skillsText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userName);
    }
    // The click listener is attached only on a full invalidation, that is, on the first bind or
    // after invalidateAll.
    if ((dirtyFlags & 4L) != 0L) {
      this.itemLayout.setOnClickListener(mCallback5);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setViewModel(FriendDetails ViewModel) {
    this.mUser = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    requestRebind();
  }

  @Override
  public void setState(ProfileViewModel State) {
    // Sets bit 0x2, which no mask in executeBindings tests; the state is read only by onItemClick.
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(83);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    static {
        sViewsWithIds.put(2131297787, 13);
        sViewsWithIds.put(2131297705, 14);
        sViewsWithIds.put(2131296979, 15);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
