/*
 * Binds a challenge feed row: the current user's picture and name, plus the challenge's opponent
 * name, opponent picture and coin count. setUser and setChallenge store the value, set bit 0x1 or
 * 0x2 and request a rebind, while invalidateAll sets 0x4. executeBindings then updates only the
 * group of views whose bits are set. Nothing is observed, so onFieldChange always returns false.
 */
package app.ui.binding;

import app.ui.binding.adapters.BindingAdapters;

import com.app.campk12.coding.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.campk12.coding.feed.domain.ChallengesFeed;
import com.app.campk12.coding.feed.domain.FeedUser;

public class ChallengeFeedBinding extends FeedItemBinding9 {
  /**
   * The static block maps ids to slots 6 to 9 of the ten-slot bindings array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 4.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final ImageView mboundView1;

  public ChallengeFeedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ChallengeFeedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[3],
        (TextView) bindings[5],
        (ImageView) bindings[4],
        (TextView) bindings[9],
        (ImageView) bindings[7],
        (TextView) bindings[2],
        (FrameLayout) bindings[6],
        (TextView) bindings[8]
        );
    this.coins.setTag(null);
    this.opponentName.setTag(null);
    this.opponentProfilePic.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.userType.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    FeedUser user = mUser;
    ChallengesFeed challenge = mChallenge;
    // bit 0x1: user, bit 0x2: challenge
    long userDirty = 5L & dirtyFlags;
    String userPicture;
    String userName;
    // When the user bits are set but the user is null, a null picture and name are written, which
    // clears those views.
    if (userDirty != 0L && user != null) {
      userPicture = user.profilePicUrl;
      userName = user.name;
    } else {
      userName = null;
      userPicture = null;
    }
    // Mask 6 is the challenge bit (0x2) or full invalidation (0x4), so invalidateAll (4) refreshes
    // both groups.
    long challengeDirty = dirtyFlags & 6L;
    String coinsText;
    String opponentNameText;
    String opponentPicture;
    if (challengeDirty != 0L) {
      FeedUser opponentUser;
      Integer challengeCoins;
      if (challenge != null) {
        opponentUser = challenge.opponentUser;
        challengeCoins = challenge.coins;
      } else {
        opponentUser = null;
        challengeCoins = null;
      }
      if (opponentUser != null) {
        opponentNameText = opponentUser.name;
        opponentPicture = opponentUser.profilePicUrl;
      } else {
        opponentNameText = null;
        opponentPicture = null;
      }
      // safeUnbox maps a null coin count to 0, so the text reads "0"; a count of 25 gives "25".
      coinsText = String.valueOf(ViewDataBinding.safeUnbox(challengeCoins));
    } else {
      coinsText = null;
      opponentNameText = null;
      opponentPicture = null;
    }
    if (challengeDirty != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coins, coinsText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.opponentName, opponentNameText);
      // setImageUrl receives null when the challenge has no opponent user.
      BindingAdapters.setImageUrl(this.opponentProfilePic, opponentPicture);
    }
    if (userDirty != 0L) {
      BindingAdapters.setImageUrl(this.mboundView1, userPicture);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userType, userName);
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
        // Bit 4 lies in both mask 5 and mask 6, so the next pass refreshes every bound view.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public void setChallenge(ChallengesFeed Challenge) {
    this.mChallenge = Challenge;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    requestRebind();
  }

  @Override
  public void setUser(FeedUser User) {
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(76);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (the local field count is 0), so there is never a change to handle.
    return false;
  }

    static {
        sViewsWithIds.put(2131297812, 6);
        sViewsWithIds.put(2131297801, 7);
        sViewsWithIds.put(2131297813, 8);
        sViewsWithIds.put(2131297091, 9);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
