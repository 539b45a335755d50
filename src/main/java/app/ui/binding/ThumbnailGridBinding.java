/*
 * View binding holder for a ConstraintLayout with four image views. The constructor stores each
 * reference as given, and getRoot returns the root layout, so callers reach the views as fields
 * without lookups.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ThumbnailGridBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final ImageView imageThree;

    public final ImageView imageFour;

    public ThumbnailGridBinding(ConstraintLayout rootView,
                                ImageView imageOne, ImageView imageTwo,
                                ImageView imageThree, ImageView imageFour) {
        this.rootView = rootView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
    }

    /**
     * The covariant return type lets callers use the root as a ConstraintLayout without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
