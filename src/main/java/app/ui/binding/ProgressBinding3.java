/*
 * Abstract base for a progress layout that holds a QuizViewModel and an Integer maximum, leaving
 * both setters to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.quizlist.QuizViewModel;

public abstract class ProgressBinding3 extends ViewDataBinding {

    public QuizViewModel progressValue;

    public final FrameLayout container;

    public Integer progressMax;

    public final ProgressBar progressBar;

    public abstract void setProgress(QuizViewModel Progress);
    public final TextView label;

    public ProgressBinding3(Object bindingComponent, View root, int localFieldCount

        , View Dummy

        , ProgressBar ProgressBar

        , TextView Label

        , FrameLayout FrameContainer

        , TextView CircularProgressText

        , TextView LabelText

        ) {
        // Of the six views passed in, three are kept: the ProgressBar, FrameContainer as container
        // and CircularProgressText as label.
        super(bindingComponent, root, localFieldCount);

        this.progressBar = ProgressBar;
        this.container = FrameContainer;
        this.label = CircularProgressText;
    }

    public abstract void setProgressMax(Integer ProgressMax);


}
