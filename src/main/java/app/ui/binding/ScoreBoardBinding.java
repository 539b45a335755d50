/*
 * Abstract data-binding base for the share-result card. It holds eleven views (texts, layouts,
 * frames and the result icon) and two nullable variables, a loading flag and the challenge
 * scoreboard view model. The constructor passes the views in order to ContentBinding2 and keeps
 * its own final references to the same objects, so the card can be used wherever a ContentBinding2
 * is expected. Concrete subclasses supply the views and implement setLoading and setItem.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the share-result card: the player's header, title and footer. It is the report screen's
 * share-result slot (SettingsBinding.drawShareResult, a ContentBinding2: the same views in order).
 */
public abstract class ScoreBoardBinding extends ContentBinding2 {

    @NonNull
    public final android.widget.TextView headerView;
    @NonNull
    public final android.widget.LinearLayout statsLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout playerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout leftFrame;
    @NonNull
    public final android.widget.TextView scoreView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout opponentLayout;
    @NonNull
    public final android.widget.TextView footerView;
    @NonNull
    public final android.widget.ImageView resultIcon;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.FrameLayout rightFrame;
    /**
     * Starts as null. The abstract setLoading is the declared way to change it.
     */
    @Nullable
    public Boolean loading;
    @Nullable
    public app.challenge.scoreboard.viewmodel.ChallengeScoreBoardViewModel item;

    public ScoreBoardBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , android.widget.TextView headerView
            , android.widget.LinearLayout statsLayout
            , androidx.constraintlayout.widget.ConstraintLayout playerLayout
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.FrameLayout leftFrame
            , android.widget.TextView scoreView
            , androidx.constraintlayout.widget.ConstraintLayout opponentLayout
            , android.widget.TextView footerView
            , android.widget.ImageView resultIcon
            , android.widget.TextView titleView
            , android.widget.FrameLayout rightFrame
    ) {
        // Keep this order identical to ContentBinding2's parameters, because each argument lands
        // in the base field at the same position.
        super(bindingComponent, root, localFieldCount, headerView, statsLayout, playerLayout, rootLayout,
                leftFrame, scoreView, opponentLayout, footerView, resultIcon, titleView, rightFrame);
        this.headerView = headerView;
        this.statsLayout = statsLayout;
        this.playerLayout = playerLayout;
        this.rootLayout = rootLayout;
        this.leftFrame = leftFrame;
        this.scoreView = scoreView;
        this.opponentLayout = opponentLayout;
        this.footerView = footerView;
        this.resultIcon = resultIcon;
        this.titleView = titleView;
        this.rightFrame = rightFrame;
    }

    /**
     * The concrete binding implements this. Callers should use it rather than write the public
     * field, since a plain field write requests no rebind.
     */
    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setItem(@Nullable app.challenge.scoreboard.viewmodel.ChallengeScoreBoardViewModel item);
}
