/*
 * View binding that holds a FrameLayout root and the ImageView inside it; getRoot returns the
 * frame passed to the constructor.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class FrameImageBinding3 implements ViewBinding {
    public final ImageView imageView;
    public final FrameLayout rootView;

    public FrameImageBinding3(FrameLayout rootView2, ImageView imageView2) {
        this.rootView = rootView2;
        this.imageView = imageView2;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
