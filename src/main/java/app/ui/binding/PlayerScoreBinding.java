/*
 * Binds a score-board row for two players: the opponent's name and score, the local player's name
 * and score, a formatted title, and colors and texts chosen from an enabled flag and a GameResult.
 * Each of five setters stores its value, sets its own bit in mDirtyFlags (enabled 0x1, opponent
 * 0x2, title 0x4, actions 0x8, playerInfo 0x10), notifies its property id and requests a rebind.
 * executeBindings snapshots and clears those bits, adds branch bits for its choices, and updates
 * only the views whose masks intersect them; 0x20 from invalidateAll hits every mask.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.adapters.BindingAdapters;
import game.enums.GameResult;

import com.app.campk12.coding.challenges.remote.PlayerInfo;

/**
 * Binding entry for PlayerScoreBinding.
 */
public class PlayerScoreBinding extends PlayerInfoBinding  {
    // The values the setters store and executeBindings reads.
    public java.lang.Boolean mEnabled;
    /**
     * Both players use the same PlayerInfo type; mOpponent feeds nameText and rankText, while
     * mPlayerInfo feeds pointsText and statusText.
     */
    public PlayerInfo mOpponent, mPlayerInfo;
    public java.lang.String mTitle;
    public GameResult mActions;


    /**
     * Three view ids map to slots 9 to 11 of the twelve-slot array; the other nine slots hold
     * rootLayout, the two dividers and the text views passed to PlayerInfoBinding.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297769, 9);
        sViewsWithIds.put(2131297227, 10);
        sViewsWithIds.put(2131296669, 11);
    }
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View topDivider;

    public PlayerScoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private PlayerScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (LinearLayout) bindings[11]
            , (Flow) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (Flow) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.scoreText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topDivider = (View) bindings[5];
        this.topDivider.setTag(null);
        this.bottomDivider = (View) bindings[7];
        this.bottomDivider.setTag(null);
        this.nameText.setTag(null);
        this.rankText.setTag(null);
        this.levelText.setTag(null);
        this.pointsText.setTag(null);
        this.statusText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask executeBindings tests, so the first pass after
                // construction sets every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public void setTitle(@Nullable java.lang.String title) {
        // Bit 0x4 is in the 0x2d and 0x25 masks only, so a new title refreshes nothing but
        // scoreText.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setPlayerInfo(@Nullable PlayerInfo playerInfo) {
        this.mPlayerInfo = playerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean enabled) {
        // Bit 0x1 is in the 0x21, 0x25 and 0x29 masks, so a change refreshes divider and level
        // colors, the score title, and the rank and status views.
        this.mEnabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setOpponent(@Nullable PlayerInfo opponent) {
        this.mOpponent = opponent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setActions(@Nullable GameResult actions) {
        // Bit 0x8 reaches the 0x28 background and name and points colors as well as the 0x29 rank
        // and status views.
        this.mActions = actions;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabledValue = mEnabled;
        PlayerInfo opponent = mOpponent;
        java.lang.String title = mTitle;
        GameResult actions = mActions;
        PlayerInfo playerInfo = mPlayerInfo;
        boolean enabled = false;
        int topDividerColor = 0;
        int levelTextColor = 0;
        int bottomDividerColor = 0;
        boolean notEnabled = false;

        // 0x2d covers enabled, title, actions and full refresh, the bits whose blocks below need
        // enabled; a null mEnabled unboxes to false.
        if ((dirtyFlags & 0x2dL) != 0) {



                // read enabled
                enabled = ViewDataBinding.safeUnbox(enabledValue);
                if ((dirtyFlags & 0x21L) != 0) {
                    if(enabled) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Choosing 0x2000 when enabled or 0x1000 otherwise decides which title string the
                // 0x3000 block formats. Example: flags 0x4 with mEnabled true add 0x2000, so only
                // enabledTitleText is built.
                if ((dirtyFlags & 0x25L) != 0) {
                    if(enabled) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    // Both dividers and levelText use the same color choice, so all three switch
                    // together with enabled.
                    topDividerColor = ViewDataBinding.getColorFromResource(topDivider, enabled ? 2131034516 : 2131034537);
                    levelTextColor = ViewDataBinding.getColorFromResource(levelText, enabled ? 2131034516 : 2131034537);
                    bottomDividerColor = ViewDataBinding.getColorFromResource(bottomDivider, enabled ? 2131034516 : 2131034537);
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    // read !enabled
                    notEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!enabled));
                }
        }

        java.lang.String opponentGetName = null;
        java.lang.String opponentScoreText = null;
        // 0x22 covers opponent or full refresh. With a null opponent the name stays null and the
        // score text is "0"; a score of 12 becomes "12".
        if ((dirtyFlags & 0x22L) != 0) {
                int opponentGetScore = 0;
                if (opponent != null) {
                    // read opponent.getName()
                    opponentGetName = opponent.getName();
                    // read opponent.getScore()
                    opponentGetScore = opponent.getScore();
                }
                opponentScoreText = String.valueOf(opponentGetScore);
        }

        boolean actionsDraw = false;
        Drawable rootLayoutBackground = null;
        int nameTextViewTextColor = 0;
        int pointsTextViewTextColor = 0;
        if ((dirtyFlags & 0x29L) != 0) {



                // read actions == GameResult.DRAW
                actionsDraw = (actions) == (GameResult.DRAW);
                // This part needs actions or full refresh; a change to enabled alone skips it, and
                // the 0x28 apply block below is skipped too, so background and the two text colors
                // stay as they were.
                if ((dirtyFlags & 0x28L) != 0) {
                    // read actions == GameResult.LOST
                    boolean actionsLost = (actions) == (GameResult.LOST);
                    if(actionsLost) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    // Only GameResult.LOST selects the first drawable and colors; DRAW, any other
                    // value and null all take the second branch.
                    rootLayoutBackground = AppCompatResources.getDrawable(rootLayout.getContext(), actionsLost ? 2131166113 : 2131165519);
                    nameTextViewTextColor = ViewDataBinding.getColorFromResource(nameText, actionsLost ? 2131034530 : 2131034512);
                    pointsTextViewTextColor = ViewDataBinding.getColorFromResource(pointsText, actionsLost ? 2131034530 : 2131034512);
                }
        }

        java.lang.String playerInfoGetName = null;
        java.lang.String playerInfoScoreText = null;
        // Same rule as for the opponent: a null playerInfo gives a null name and the score text
        // "0".
        if ((dirtyFlags & 0x30L) != 0) {
                int playerInfoGetScore = 0;
                if (playerInfo != null) {
                    // read playerInfo.getName()
                    playerInfoGetName = playerInfo.getName();
                    // read playerInfo.getScore()
                    playerInfoGetScore = playerInfo.getScore();
                }
                playerInfoScoreText = String.valueOf(playerInfoGetScore);
        }

        java.lang.String enabledTitleText = null;
        java.lang.String disabledTitleText = null;
        // Only the format string matching the branch bit is loaded, and it receives title as its
        // argument.
        if ((dirtyFlags & 0x3000L) != 0) {
                if ((dirtyFlags & 0x2000L) != 0) {
                    enabledTitleText = String.format(this.scoreText.getResources().getString(2131886203), title);
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    disabledTitleText = String.format(this.scoreText.getResources().getString(2131886198), title);
                }
        }

        java.lang.String scoreTitleText = null;
        if ((dirtyFlags & 0x25L) != 0) {
                // enabled is already known here because 0x25 lies within the 0x2d mask that read
                // it.
                scoreTitleText = enabled ? enabledTitleText : disabledTitleText;
        }
        if ((dirtyFlags & 0x25L) != 0) {
            BindingAdapters.setText(this.scoreText, scoreTitleText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.rootLayout.setBackground(rootLayoutBackground);
            this.nameText.setTextColor(nameTextViewTextColor);
            this.pointsText.setTextColor(pointsTextViewTextColor);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.topDivider.setBackground(new ColorDrawable(topDividerColor));
            this.bottomDivider.setBackground(new ColorDrawable(bottomDividerColor));
            this.levelText.setTextColor(levelTextColor);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            BindingAdapters.setText(this.nameText, opponentGetName);
            BindingAdapters.setText(this.rankText, opponentScoreText);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            BindingAdapters.setRankColor(this.rankText, actionsDraw, notEnabled);
            // score board status: draw, enabled or disabled text
            TextView statusView = this.levelText;
            // A draw takes priority: levelText shows the draw string whatever enabled is,
            // otherwise one of two strings chosen by enabled.
            statusView.setText(actionsDraw ? statusView.getContext().getString(2131886080)
                    : enabled ? statusView.getContext().getString(2131886782) : statusView.getContext().getString(2131886759));
            // rankText is colored from draw and the negated flag, statusText from draw and the
            // flag itself.
            BindingAdapters.setRankColor(this.statusText, actionsDraw, enabled);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setText(this.pointsText, playerInfoGetName);
            BindingAdapters.setText(this.statusText, playerInfoScoreText);
        }
    }
    /**
     * Replaced by 0x20 in the constructor's invalidateAll, since initializers run after super().
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id returns
    // false and changes nothing.
    if (62 == variableId) {
      setTitle((java.lang.String) variable);
    } else if (79 == variableId) {
      setPlayerInfo((PlayerInfo) variable);
    } else if (32 == variableId) {
      setEnabled((java.lang.Boolean) variable);
    } else if (45 == variableId) {
      setOpponent((PlayerInfo) variable);
    } else if (59 == variableId) {
      setActions((GameResult) variable);
    } else {
      return false;
    }
    return true;
  }
}
