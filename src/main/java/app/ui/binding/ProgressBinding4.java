/*
 * Abstract binding for a progress view inside a frame with a title and a subtitle. It declares a
 * bindable count and a quiz view model whose setters a subclass implements, and the constructor
 * keeps the progress bar, the container and the two texts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.quizlist.QuizViewModel;

public abstract class ProgressBinding4 extends ViewDataBinding {

    /**
     * Boxed, so a subclass can tell a null count apart from 0.
     */
    @Nullable
    @Bindable
    public Integer count;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @Nullable
    @Bindable
    public QuizViewModel model;

    public ProgressBinding4(@Nullable final Object bindingComponentR, @NonNull final View rootR, final int localFieldCount, final ProgressBar progressBarL, final FrameLayout containerL, final TextView titleTextL, final TextView subtitleTextL, final TextView extraTextL) {
        super(bindingComponentR, rootR, localFieldCount);
        this.progressBar = progressBarL;
        this.container = containerL;
        this.titleText = titleTextL;
        this.subtitleText = subtitleTextL;
    }

    public abstract void setCount(@Nullable final Integer countP);

    public abstract void setModel(@Nullable final QuizViewModel modelP);
}
