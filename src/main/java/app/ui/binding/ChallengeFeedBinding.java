package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.app.campk12.coding.feed.domain.ChallengesFeed;
import com.app.campk12.coding.feed.domain.FeedUser;

public class ChallengeFeedBinding extends FeedItemBinding8 {
  /**
   * Maps extra layout view ids to slots 6 to 9 of the bindings array. It is filled once, in the
   * static block.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bit 0x1 means user changed, 0x2 means challenge changed, and 0x4 is the full bind set by l().
   * The constructor's call to l() replaces this -1.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final ImageView mboundView1;

  public ChallengeFeedBinding(i0.m.d bindingComponent, View root) {
    // 10 sizes the bindings array that the private constructor reads (indexes 0 to 9).
    this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ChallengeFeedBinding(i0.m.d bindingComponent, View root, Object[] bindings) {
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
    l();
  }

  @Override
  public void f() {
    // Flags are copied and cleared under the lock, so a setter running meanwhile leaves a fresh
    // bit for the next pass instead of being lost.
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
    if (userDirty != 0L && user != null) {
      userPicture = user.profilePic;
      userName = user.name;
    } else {
      userName = null;
      userPicture = null;
    }
    // 6 = 0x2 | 0x4: challenge views refresh after setChallenge or on the full bind.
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
        opponentPicture = opponentUser.profilePic;
      } else {
        opponentNameText = null;
        opponentPicture = null;
      }
      coinsText = String.valueOf(ViewDataBinding.t(challengeCoins));
    } else {
      coinsText = null;
      opponentNameText = null;
      opponentPicture = null;
    }
    // When neither bit is set, the views are left untouched rather than cleared with the null
    // defaults above.
    if (challengeDirty != 0L) {
      q0.a.b.b.a.B1(this.coins, coinsText);
      q0.a.b.b.a.B1(this.opponentName, opponentNameText);
      q0.a.b.b.a.Z0(this.opponentProfilePic, opponentPicture);
    }
    if (userDirty != 0L) {
      q0.a.b.b.a.Z0(this.mboundView1, userPicture);
      q0.a.b.b.a.B1(this.userType, userName);
    }
  }

  @Override
  public boolean j() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void l() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending bits are replaced by the full-bind bit alone.
        mDirtyFlags = 4L;
    }
    s();
  }

  @Override
  public void setChallenge(ChallengesFeed Challenge) {
    // The field is written before the bit is set, so a pass that sees 0x2 reads the new challenge.
    this.mChallenge = Challenge;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    c(7);
    s();
  }

  @Override
  public void setUser(FeedUser User) {
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    c(76);
    s();
  }

  @Override
  public boolean p(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound here, so change notifications never mark anything dirty.
    return false;
  }

    static {
        // Slots 6 to 9 hold views found only through these ids.
        sViewsWithIds.put(2131297812, 6);
        sViewsWithIds.put(2131297801, 7);
        sViewsWithIds.put(2131297813, 8);
        sViewsWithIds.put(2131297091, 9);
    }
}
