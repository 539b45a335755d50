package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a score card with no bound variables; it only exposes views. Every field is final
 * and set once in the constructor, so callers may hold on to the references.
 */
public abstract class ScoreCardBinding extends ViewDataBinding {

    public final TextView nameView;
    public final TextView levelView;
    public final TextView rankView;
    public final ImageView avatarView;

    public final TextView pointsView;
    public final TextView timeView;
    public final TextView badgeText;
    public final ImageView badgeIcon;
    public final TextView statusView;
    public final LinearLayout footer;

    public ScoreCardBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, ImageView imageView, CardView cardView, TextView textView4, TextView textView5, TextView textView6, ImageView imageView2, TextView textView7, LinearLayout linearLayout) {
        super(obj, view, i);
        this.nameView = textView;
        this.levelView = textView2;
        this.rankView = textView3;
        this.avatarView = imageView;

        this.pointsView = textView4;
        this.timeView = textView5;
        this.badgeText = textView6;
        this.badgeIcon = imageView2;
        this.statusView = textView7;
        this.footer = linearLayout;
    }
}
