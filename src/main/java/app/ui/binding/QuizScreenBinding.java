/*
 * Abstract data-binding base for a challenge score screen with an included header, footer and
 * action bar, plus a title, icon and root layout. Four variables arrive through abstract setters,
 * backed by the fields mState, mViewModel, mLoading and mEnabled of matching types.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.challenge.scoreboard.viewmodel.ChallengeScoreBoardViewModel;
import game.enums.GameResult;

public abstract class QuizScreenBinding extends ViewDataBinding {
    public final ButtonBarBinding actions;
    public final PlayerInfoBinding footer;
    public final HeaderBinding2 header;
    public final ImageView icon;
    public final ConstraintLayout rootLayout;
    public final TextView title;
    public ChallengeScoreBoardViewModel mState;
    public GameResult mViewModel;
    /**
     * Boxed Boolean, so null is possible besides true and false; the same holds for mEnabled.
     */
    public Boolean mLoading;
    public Boolean mEnabled;
    /**
     * Parameters map by position; frameLayout, constraintLayout2, textView2 and frameLayout2 are
     * accepted but not stored.
     */
    public QuizScreenBinding(Object obj, View view, int i, TextView textView, ConstraintLayout constraintLayout, ImageView imageView, HeaderBinding2 dualLayoutBinding, FrameLayout frameLayout, ConstraintLayout constraintLayout2, PlayerInfoBinding playerInfoBinding, ButtonBarBinding buttonBarBinding, TextView textView2, FrameLayout frameLayout2) {
        super(obj, view, i);
        this.title = textView;
        this.rootLayout = constraintLayout;
        this.icon = imageView;
        this.header = dualLayoutBinding;
        this.footer = playerInfoBinding;
        this.actions = buttonBarBinding;
    }

    public abstract void setEnabled(Boolean bool);
    public abstract void setLoading(Boolean bool);
    public abstract void setState(ChallengeScoreBoardViewModel challengeScoreBoardViewModel);
    public abstract void setViewModel(GameResult gameResult);
}
