/*
 * Abstract base exposing a FrameLayout root with title and subtitle TextViews; the constructor
 * keeps the first TextView as titleView, the second as subtitleView and the FrameLayout as
 * frameRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextFrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameRoot;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    public TextFrameBinding(Object object, View view, int i, TextView textView, TextView textView2,
                               ImageView imageView, FrameLayout frameLayout) {
        super(object, view, i);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.frameRoot = frameLayout;
    }

}
