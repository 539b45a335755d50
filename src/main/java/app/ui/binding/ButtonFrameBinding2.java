/*
 * Abstract binding for a frame with a title and one action button; subclasses implement setItem to
 * bind a QuizViewModel into item.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.di.quizlist.QuizViewModel;

public abstract class ButtonFrameBinding2 extends ViewDataBinding {

    public final TextView titleView;
    public final AppCompatButton actionButton;
    public final AppCompatButton button; // the quiz submit screen's name for actionButton
    public final FrameLayout frameLayout;
    public QuizViewModel item;

    /**
     * The single AppCompatButton argument goes into both actionButton and button, so the two
     * fields refer to the same view.
     */
    public ButtonFrameBinding2(Object obj, View view, int localFieldCount, TextView textView, AppCompatButton button, FrameLayout frameLayout) {
        super(obj, view, localFieldCount);
        titleView = textView;
        actionButton = button;
        this.button = button;
        this.frameLayout = frameLayout;
    }

    public abstract void setItem(QuizViewModel quizViewModel);
}
