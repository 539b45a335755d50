package app.ui.binding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding with a ScrollView root. Text arguments map by position: the second, third and
 * fifth become firstText, secondText and thirdText.
 */
public final class ScrollTextBinding implements ViewBinding {
    public final ScrollView rootView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public ScrollTextBinding(ScrollView scrollView, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = scrollView;
        this.firstText = textView2;
        this.secondText = textView3;
        this.thirdText = textView5;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
