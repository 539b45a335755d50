/*
 * View binding for a layout whose root is a FrameLayout holding an ImageView with the id
 * image_view.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class FrameImageBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView imageView;

    public FrameImageBinding(
            FrameLayout root,
            ImageView imageEnd
    ) {
        this.root = root;
        this.imageView = imageEnd;
    }

    public static FrameImageBinding bind(android.view.View view) {
        // Throws ClassCastException if view is not a FrameLayout; imageView is null when no view
        // with image_view is found.
        return new FrameImageBinding((FrameLayout) view, view.findViewById(com.app.campk12.coding.R.id.image_view));
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
