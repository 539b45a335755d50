/*
 * Abstract holder for a card's views: action, host, name, type, live-now and timer text views, an
 * event image, a logo and a LinearLayout. The constructor copies the passed views into final
 * fields. It declares no variables or setters, so a concrete subclass supplies the binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ScoreCardBinding extends ViewDataBinding {

    public final TextView action1;
    public final TextView action2;
    public final TextView eventHost;
    public final ImageView eventImage;

    public final TextView eventName;
    public final TextView eventType;
    public final TextView liveNow;
    public final ImageView ivLogo;
    public final TextView timerView;
    public final LinearLayout clLiveMemo;

    public ScoreCardBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, ImageView imageView, CardView cardView, TextView textView4, TextView textView5, TextView textView6, ImageView imageView2, TextView textView7, LinearLayout linearLayout) {
        super(obj, view, i);
        this.action1 = textView;
        this.action2 = textView2;
        this.eventHost = textView3;
        this.eventImage = imageView;

        this.eventName = textView4;
        this.eventType = textView5;
        this.liveNow = textView6;
        this.ivLogo = imageView2;
        this.timerView = textView7;
        this.clLiveMemo = linearLayout;
    }
}
