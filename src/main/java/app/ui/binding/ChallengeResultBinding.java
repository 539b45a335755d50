/*
 * Holds a result screen's views and a QuizSessionViewModel state for a data-binding layout.
 * setState is abstract, so the concrete binding decides how a new state is stored and how the
 * views refresh. getState only reads mState, which nothing in this class writes. The constructor
 * passes the component, root and observed-field count to ViewDataBinding and keeps eleven of the
 * views it receives as final fields. The three named getters return some of those fields under
 * other names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.quizlist.QuizSessionViewModel;

public abstract class ChallengeResultBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @Nullable
    public QuizSessionViewModel mState;

    /**
     * Abstract: a subclass must store the value, because getState reads mState directly.
     */
    public abstract void setState(QuizSessionViewModel value);
    // The multiplier screen's unbound views under the names its fragment uses.
    public TextView getAllQuizCompletedText() { return titleView; }
    public TextView getContinueToNextQuiz() { return hintView; }
    public TextView getMultiplier() { return labelView; }

    public QuizSessionViewModel getState() {
        return mState;
    }

    @NonNull
    public final TextView nextView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView prevView;
    @NonNull
    public final TextView answerView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView counterView;
    @NonNull
    public final TextView resultView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView summaryView;

    /**
     * Many parameters (the linear layouts, spacer, divider, constraint layout and several text
     * views) are not stored, so only the fields above can be reached from the binding.
     */
    public ChallengeResultBinding(@NonNull Object dataBindingComponent, @NonNull View root, int localFieldCount, @NonNull LinearLayout statusView, @NonNull TextView nextView, @NonNull ImageView iconView, @NonNull Space container, @NonNull TextView prevView, @NonNull LinearLayout mainFooter, @NonNull TextView answerView, @NonNull LinearLayout actionBar, @NonNull TextView extraView, @NonNull View divider, @NonNull TextView timeView, @NonNull TextView counterView, @NonNull TextView resultView, @NonNull TextView detailView, @NonNull TextView subtitleView, @NonNull LinearLayout goHome, @NonNull TextView labelView, @NonNull TextView titleView, @NonNull TextView captionView, @NonNull TextView hintView, @NonNull TextView summaryView, @NonNull ConstraintLayout stateContainer, @NonNull TextView footerView, @NonNull TextView headerView, @NonNull TextView statusText) {
        super(dataBindingComponent, root, localFieldCount);
        this.nextView = nextView;
        this.iconView = iconView;
        this.prevView = prevView;
        this.answerView = answerView;
        this.timeView = timeView;
        this.counterView = counterView;
        this.resultView = resultView;
        this.labelView = labelView;
        this.titleView = titleView;
        this.hintView = hintView;
        this.summaryView = summaryView;
    }
}
