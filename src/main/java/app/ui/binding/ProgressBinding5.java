/*
 * Abstract data binding base for a progress layout that keeps the progress bar, a label and a
 * container from its constructor and declares setters for a progress state and a count, which
 * subclasses implement. The logo, textView6 and signin views are passed in but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.quizlist.QuizViewModel;

public abstract class ProgressBinding5 extends ViewDataBinding {
    public final ProgressBar progressBar;

    public final TextView label;

    public final FrameLayout container;
    public abstract void setProgressState(QuizViewModel progressState);
    public QuizViewModel progressState;
    public abstract void setCount(Integer count);
    public Integer count;

    public ProgressBinding5(Object _bindingComponent, View _root, int _localFieldCount, View
        logo, ProgressBar progressBar2, TextView textView6, FrameLayout container2, TextView
        label2, TextView signin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar2;
        this.label = label2;
        this.container = container2;
    }
}
