/*
 * Abstract binding for a vertical layout with two text views, exposing each view under two names:
 * a generic set and the image picker set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding2 extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView titleView;
    public final TextView subtitleView;
    /** The image picker's source sheet: the sheet and its camera and gallery choices. */
    public final LinearLayout bottomSheet;
    public final TextView cameraButton, galleryButton;

    /**
     * Each argument is stored twice, so container and bottomSheet, titleView and cameraButton, and
     * subtitleView and galleryButton are the same views.
     */
    public LinearTextBinding2(Object obj, View view, int localFieldCount, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(obj, view, localFieldCount);
        container = linearLayout;
        titleView = textView;
        subtitleView = textView2;
        bottomSheet = linearLayout;
        cameraButton = textView;
        galleryButton = textView2;
    }
}
