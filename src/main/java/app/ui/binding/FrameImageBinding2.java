/*
 * Plain view binding that pairs a FrameLayout root with one ImageView and returns the frame from
 * getRoot.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding entry for FrameImageBinding2.
 */
public final class FrameImageBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView imageView;

    public FrameImageBinding2(@NonNull FrameLayout rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    /**
     * Returns the same FrameLayout stored at construction.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }


}
