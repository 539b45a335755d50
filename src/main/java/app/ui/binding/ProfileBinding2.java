/*
 * Abstract data binding for a layout driven by a ChallengeScoreBoardViewModel and a GameResult. It
 * keeps a group, title, root, icon, a subtitle text view, a button row and a nested
 * PlayerInfoBinding. Subclasses implement the four setters that fill primaryFlag, secondaryFlag,
 * model and detailState.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.challenge.scoreboard.viewmodel.ChallengeScoreBoardViewModel;
import game.enums.GameResult;

public abstract class ProfileBinding2 extends ViewDataBinding {
  /**
   * Boxed flags filled by subclass setters; they can also be null.
   */
  public Boolean primaryFlag;
  public Boolean secondaryFlag;
  public ChallengeScoreBoardViewModel detailState;
  public GameResult model;
  public final Group group;
  public final TextView titleView;
  public final ConstraintLayout root;
  public final ImageView iconView;
  public final TextView subtitleView;
  public final LinearLayout buttonRow;
  public final PlayerInfoBinding contentBar;

  public ProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, TextView titleView, ConstraintLayout root, ImageView iconView,
      FrameLayout frameContainer, TextView labelTwo, ConstraintLayout statusContainer,
      LinearLayout buttonRow, PlayerInfoBinding contentBar, TextView labelThree,
      FrameLayout lottieImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.titleView = titleView;
    this.root = root;
    this.iconView = iconView;
    // The labelTwo argument is kept as subtitleView, and getCoin returns that same view.
    // frameContainer, statusContainer, labelThree and lottieImage are not stored.
    this.subtitleView = labelTwo;
    this.buttonRow = buttonRow;
    this.contentBar = contentBar;
  }

  public TextView getCoin() { return subtitleView; }

  public abstract void setPrimaryFlag(Boolean primaryFlag);

  public abstract void setModel(GameResult model);

  public abstract void setSecondaryFlag(Boolean secondaryFlag);

  public abstract void setDetailState(ChallengeScoreBoardViewModel detailState);
}
