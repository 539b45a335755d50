/*
 * Abstract data-binding base for the challenge-won screen. It holds the title, icon, message,
 * frames and layouts, three included bindings (a HeaderBinding2 header, a PlayerInfoBinding footer
 * and a ButtonBarBinding action bar) and four nullable variables. The constructor only stores what
 * it is given. It exposes the header under a second name and the action bar through
 * getScoreboardShare. Concrete subclasses implement the four setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the challenge-won screen: header, included player info and actions.
 */
public abstract class ScoreboardBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final HeaderBinding2 header;
    // The share buttons' name for the loader include.
    @NonNull
    public final HeaderBinding2 winnerScoreBoardLoader;
    @NonNull
    public final android.widget.FrameLayout leftFrame;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout resultLayout;
    @NonNull
    public final PlayerInfoBinding footer;
    @NonNull
    public final ButtonBarBinding actions;
    @NonNull
    public final android.widget.TextView messageView;
    @NonNull
    public final android.widget.FrameLayout rightFrame;
    @Nullable
    public Boolean loading;
    @Nullable
    public app.challenge.scoreboard.viewmodel.ChallengeScoreBoardViewModel state;
    @Nullable
    public Boolean enabled;
    /**
     * Its type is GameResult, and it is set through setViewModel.
     */
    @Nullable
    public game.enums.GameResult viewModel;

    public ScoreboardBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , android.widget.TextView titleView
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.ImageView iconView
            , HeaderBinding2 header
            , android.widget.FrameLayout leftFrame
            , androidx.constraintlayout.widget.ConstraintLayout resultLayout
            , PlayerInfoBinding footer
            , ButtonBarBinding actions
            , android.widget.TextView messageView
            , android.widget.FrameLayout rightFrame
    ) {
        // This base extends ViewDataBinding directly, so only the component, the root and the
        // local-field count go to the super constructor.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.header = header;
        // Both fields reference the one HeaderBinding2 passed in, so anything done through
        // winnerScoreBoardLoader acts on the header include.
        this.winnerScoreBoardLoader = header;
        this.leftFrame = leftFrame;
        this.resultLayout = resultLayout;
        this.footer = footer;
        this.actions = actions;
        this.messageView = messageView;
        this.rightFrame = rightFrame;
    }

    /**
     * An alias for actions: it returns the same ButtonBarBinding instance, not a separate include.
     */
    public ButtonBarBinding getScoreboardShare() { return actions; }

    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setState(@Nullable app.challenge.scoreboard.viewmodel.ChallengeScoreBoardViewModel state);

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setViewModel(@Nullable game.enums.GameResult viewModel);
}
