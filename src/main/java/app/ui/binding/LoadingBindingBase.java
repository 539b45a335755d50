/*
 * Abstract base for the incorrect-answer view. It holds the divider, the progress bar and its
 * frame, a title, and the hint and explanation buttons, plus a count and a QuizViewModel that
 * subclasses set. The constructor stores the six views by position. There are no getters, so
 * mCount and mListener are read as public fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the incorrect-answer view: progress and the hint and explanation buttons.
 */
public abstract class LoadingBindingBase extends ViewDataBinding {

    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView explanationButton;
    @NonNull
    public final android.widget.FrameLayout progressFrame;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView hintButton;
    /**
     * Null until a subclass's setCount stores a value. A boxed Integer lets "no count" be told
     * apart from zero.
     */
    @Nullable
    public Integer mCount;
    @Nullable
    public app.di.quizlist.QuizViewModel mListener;

    public LoadingBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , android.view.View divider
            , android.widget.ProgressBar progressBar
            , android.widget.TextView explanationButton
            , android.widget.FrameLayout progressFrame
            , android.widget.TextView titleView
            , android.widget.TextView hintButton
    ) {
        // Views are assigned in argument order. explanationButton, titleView and hintButton are
        // all TextViews, so the call site's order alone keeps them apart.
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.progressBar = progressBar;
        this.explanationButton = explanationButton;
        this.progressFrame = progressFrame;
        this.titleView = titleView;
        this.hintButton = hintButton;
    }

    public abstract void setCount(@Nullable Integer count);

    /**
     * Subclasses store the QuizViewModel in mListener and decide how it is wired to the buttons.
     */
    public abstract void setListener(@Nullable app.di.quizlist.QuizViewModel listener);
}
