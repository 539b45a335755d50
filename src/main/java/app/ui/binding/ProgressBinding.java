/*
 * Abstract binding base for a progress panel: title, label, value, percent, count and extra texts,
 * a progress bar and a chart container. A progressMax value and a QuizViewModel are held as
 * variables set through abstract setters. The constructor passes the component, root and field
 * count to ViewDataBinding and stores eight of the views it receives.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.quizlist.QuizViewModel;

public abstract class ProgressBinding extends ViewDataBinding {

    public final TextView titleView;

    public final FrameLayout chartContainer;

    public final TextView labelView;

    public final TextView valueView;

    public final ProgressBar progressBar;

    public final TextView percentView;

    public final TextView countView;

    public final TextView extraView;

    /**
     * Boxed so that an unset maximum stays null rather than 0.
     */
    public Integer progressMax;

    public QuizViewModel progressModel;

    public ProgressBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, ProgressBar progressBar, TextView labelView, LinearLayout main, TextView valueView, FrameLayout chartContainer, TextView percentView, TextView countView, TextView extraView, FrameLayout progressLayout, TextView subtitleView, TextView focusView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.chartContainer = chartContainer;
        this.labelView = labelView;
        this.valueView = valueView;
        this.progressBar = progressBar;
        this.percentView = percentView;
        this.countView = countView;
        this.extraView = extraView;
    }

    public abstract void setProgressMax(Integer progressMax);

    public abstract void setProgressModel(QuizViewModel progressModel);
}
