/*
 * Abstract binding for a quiz entry. It exposes title, score and subtitle text views, a container
 * and an icon view. It also holds a FeedQuiz and a Drawable that concrete subclasses receive
 * through setQuiz and setIcon.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.campk12.coding.feed.domain.FeedQuiz;

public abstract class QuizItemBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final TextView titleView;
    public final LinearLayout container;
    public final TextView scoreView;
    public final TextView subtitleView;
    public final ImageView iconView;
    /**
     * Both variables start null until their setters run.
     */
    public FeedQuiz quiz;
    public Drawable icon;

    public QuizItemBinding3(Object obj, View view, int i, TextView textView, LinearLayout linearLayout, TextView textView2, TextView textView3, ImageView imageView) {
        super(obj, view, i);
        this.titleView = textView;
        this.container = linearLayout;
        this.scoreView = textView2;
        this.subtitleView = textView3;
        this.iconView = imageView;
    }

    public abstract void setQuiz(FeedQuiz quiz);

    public abstract void setIcon(Drawable icon);
}
