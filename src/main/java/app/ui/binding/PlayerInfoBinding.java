/*
 * Abstract binding for a player info bar. It keeps six text views (name, rank, level, score,
 * points and status) and declares bindable variables for the player, the opponent, the game
 * result, a title and an enabled flag; a subclass implements their setters. Each of the setters at
 * the end only forwards to one of those abstract setters under another name, so every alias
 * reaches the same variable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.campk12.coding.challenges.remote.PlayerInfo;

import game.enums.GameResult;

public abstract class PlayerInfoBinding extends ViewDataBinding {

    /**
     * Boxed, so it can be null as well as true or false.
     */
    @Bindable
    public Boolean enabled;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView statusText;
    @Nullable
    @Bindable
    public PlayerInfo opponent;
    @Nullable
    @Bindable
    public GameResult actions;
    @Nullable
    @Bindable
    public PlayerInfo playerInfo;
    @Nullable
    @Bindable
    public String title;

    /**
     * Only the six text views are kept as fields.
     */
    public PlayerInfoBinding(@Nullable final Object dataBindingComponentR, @NonNull final View rootR, final int localFieldCount, final TextView statusTextL, final LinearLayout layoutL, final Flow flowL, final TextView nameTextL, final TextView rankTextL, final TextView levelTextL, final Flow secondFlowL, final TextView scoreTextL, final TextView pointsTextL) {
        super(dataBindingComponentR, rootR, localFieldCount);
        this.levelText = levelTextL;
        this.nameText = nameTextL;
        this.pointsText = pointsTextL;
        this.rankText = rankTextL;
        this.scoreText = scoreTextL;
        this.statusText = statusTextL;
    }

    public abstract void setEnabled(@Nullable final Boolean v);

    public abstract void setActions(@Nullable final GameResult v);

    public abstract void setTitle(@Nullable final String titleP);

    public abstract void setOpponent(@Nullable final PlayerInfo v);

    public abstract void setPlayerInfo(@Nullable final PlayerInfo v);
    // The scoreboard header's names for three of the setters.
    public void setScoreText(@Nullable final String v) { setTitle(v); }
    /**
     * setSummaryModel, setModel and setResult all go to setActions, so whichever of them is called
     * last decides the stored result.
     */
    public void setSummaryModel(@Nullable final GameResult v) { setActions(v); }
    public void setVisibleFlag(@Nullable final Boolean v) { setEnabled(v); }
    // The challenge detail and scoreboard bars' names.
    public void setModel(@Nullable final GameResult v) { setActions(v); }
    public void setResult(@Nullable final GameResult v) { setActions(v); }
    public void setPlayer(@Nullable final PlayerInfo v) { setPlayerInfo(v); }
    public void setSecondaryFlag(@Nullable final Boolean v) { setEnabled(v); }
}
