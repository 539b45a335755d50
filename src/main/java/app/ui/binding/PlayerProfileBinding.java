/*
 * Concrete binding for a two-player scoreboard row built on ScoreBoardBinding: the constructor
 * maps thirteen view slots and clears their tags, and executeBindings fills a score header, two
 * avatars and two names from a ChallengeScoreBoardViewModel. setLoading and setItem store their
 * value, set a dirty bit and request a rebind; executeBindings then takes and clears the mask
 * under the lock. The loading flag decides which player goes where: the player fetched with
 * loading fills avatarView and footerView, and the one fetched with its negation fills
 * avatarFrameView and titleView.
 */
package app.ui.binding;

import app.ui.binding.adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


import app.challenge.scoreboard.viewmodel.ChallengeScoreBoardViewModel;
import com.app.campk12.coding.challenges.remote.PlayerInfo;
import com.app.campk12.coding.challenges.remote.ProfilePicture;

public class PlayerProfileBinding extends ScoreBoardBinding {
  /**
   * Seven view ids mapped to slots 6 to 12 of the thirteen-slot array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131296696, 6);
    sViewsWithIds.put(2131297647, 7);
    sViewsWithIds.put(2131297262, 8);
    sViewsWithIds.put(2131297810, 9);
    sViewsWithIds.put(2131297088, 10);
    sViewsWithIds.put(2131297540, 11);
    sViewsWithIds.put(2131296669, 12);
  }

  /**
   * Bits: 0x1 loading changed, 0x2 item changed, 0x4 full invalidation; the constructor's
   * invalidateAll replaces the -1 start value with 0x4.
   */
  public long mDirtyFlags = -1L;

  public final ImageView avatarView;

  public final ImageView avatarFrameView;

  public PlayerProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private PlayerProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
    // No local fields are observed (count 0), matching onFieldChange, which always returns false.
    super(bindingComponent, root, 0, (TextView) views[5], (LinearLayout) views[12],
        (ConstraintLayout) views[6], (ConstraintLayout) views[0], (FrameLayout) views[10],
        (TextView) views[4], (ConstraintLayout) views[8], (TextView) views[11], (ImageView) views[7],
        (TextView) views[2], (FrameLayout) views[9]);
    this.headerView.setTag(null);
    this.rootLayout.setTag(null);
    this.avatarView = (ImageView) views[1];
    this.avatarView.setTag(null);
    this.avatarFrameView = (ImageView) views[3];
    this.avatarFrameView.setTag(null);
    this.titleView.setTag(null);
    this.footerView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // loading
    Boolean loading = this.loading;
    // item
    ChallengeScoreBoardViewModel item = this.item;
    // Any of the three bits refreshes the players, but only 0x2 or 0x4 refreshes the header, so
    // setLoading alone (mask 0x1) redraws the players and leaves the header text as it was.
    long dirtyPlayers = dirtyFlags & 0x7L;
    // item.scoreText, put into the score format
    String itemScoreText = null;
    // player picked with loading
    String itemPlayer2Name;
    String itemPlayer2ProfilePictureCroppedUrl;
    // player picked with !loading
    String itemPlayer1Name;
    String itemPlayer1ProfilePictureCroppedUrl;

    if (dirtyPlayers != 0) {
      // safeUnbox turns a null loading into false, so with no loading value player 2 is
      // getPlayerInfo(false) and player 1 is getPlayerInfo(true).
      boolean loadingLoading = ViewDataBinding.safeUnbox(loading);
      PlayerInfo itemPlayer2;
      if (item != null) {
        itemPlayer2 = item.getPlayerInfo(loadingLoading);
      }
      else {
        itemPlayer2 = null;
      }
      boolean notLoading = !loadingLoading;
      ProfilePicture itemPlayer2ProfilePicture;
      if (itemPlayer2 != null) {
        itemPlayer2ProfilePicture = itemPlayer2.getProfilePic();
        itemPlayer2Name = itemPlayer2.getName();
      }
      else {
        itemPlayer2Name = null;
        itemPlayer2ProfilePicture = null;
      }
      PlayerInfo itemPlayer1;
      if (item != null) {
        itemPlayer1 = item.getPlayerInfo(notLoading);
      }
      else {
        itemPlayer1 = null;
      }
      // Each step tolerates null: a missing item, player or picture leaves the name or cropped URL
      // null, and those nulls still reach the adapters below.
      itemPlayer2ProfilePictureCroppedUrl = itemPlayer2ProfilePicture != null ? itemPlayer2ProfilePicture.getCropped() : null;
      ProfilePicture itemPlayer1ProfilePicture;
      if (itemPlayer1 != null) {
        itemPlayer1ProfilePicture = itemPlayer1.getProfilePic();
        itemPlayer1Name = itemPlayer1.getName();
      }
      else {
        itemPlayer1Name = null;
        itemPlayer1ProfilePicture = null;
      }
      itemPlayer1ProfilePictureCroppedUrl = itemPlayer1ProfilePicture != null ? itemPlayer1ProfilePicture.getCropped() : null;
      if ((dirtyFlags & 0x6L) != 0) {
        if (item != null) {
          itemScoreText = item.getScoreText();
        }
        // Formats the score text into the header's string resource; with a null item the format
        // receives a null argument.
        itemScoreText = String.format(this.headerView.getResources().getString(2131886203), itemScoreText);
      }
    }
    else {
      // Mask was zero: nothing is recomputed and the player blocks below are skipped.
      itemPlayer1Name = null;
      itemPlayer2Name = null;
      itemPlayer2ProfilePictureCroppedUrl = null;
      itemPlayer1ProfilePictureCroppedUrl = null;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerView, itemScoreText);
    }
    if (dirtyPlayers != 0) {
      BindingAdapters.setImageUrl(this.avatarView, itemPlayer2ProfilePictureCroppedUrl);
      BindingAdapters.setImageUrl(this.avatarFrameView, itemPlayer1ProfilePictureCroppedUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemPlayer1Name);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, itemPlayer2Name);
    }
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
      // Sets only 0x4, which executeBindings treats as both players and header dirty.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLoading(Boolean loading) {
    this.loading = loading;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    requestRebind();
  }

  @Override
  public void setItem(ChallengeScoreBoardViewModel item) {
    this.item = item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted; setLoading and setItem are the only way in.
    return false;
  }
}
