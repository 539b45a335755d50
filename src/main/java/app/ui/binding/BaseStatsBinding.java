/*
 * Abstract binding base for a stats screen. It holds an included header PlayerInfoBinding, an
 * included footer ButtonBarBinding, a content layout, an icon and a title. Loading and visibility
 * flags, a GameResult and a ChallengeScoreBoardViewModel are held as variables that subclasses set
 * through abstract setters. The constructor stores five of the views it is given in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import game.enums.GameResult;
import app.challenge.scoreboard.viewmodel.ChallengeScoreBoardViewModel;

public abstract class BaseStatsBinding extends ViewDataBinding {

    public final PlayerInfoBinding headerBinding;

    public final ButtonBarBinding footerBinding;

    public final ConstraintLayout contentLayout;

    public final ImageView iconView;

    public final TextView titleView;

    /**
     * Boxed Booleans let an unset flag stay null, distinct from false.
     */
    public Boolean loadingFlag;

    public Boolean visibleFlag;

    public GameResult summaryModel;

    public ChallengeScoreBoardViewModel statsModel;

    public BaseStatsBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, ConstraintLayout contentLayout, ImageView iconView, FrameLayout loadingIndicator, ConstraintLayout main, PlayerInfoBinding headerBinding, ButtonBarBinding footerBinding, TextView subtitleView, FrameLayout statsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
    }

    public abstract void setLoadingFlag(Boolean loadingFlag);

    public abstract void setVisibleFlag(Boolean visibleFlag);

    public abstract void setSummaryModel(GameResult summaryModel);

    public abstract void setStatsModel(ChallengeScoreBoardViewModel statsModel);
}
