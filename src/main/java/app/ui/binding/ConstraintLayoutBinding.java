/*
 * View-binding holder for a layout with a ConstraintLayout root and an inner ConstraintLayout
 * content area; getRoot hands back the first constructor argument, and contentLayout holds the
 * third.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintLayoutBinding implements ViewBinding {
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootView;

    public ConstraintLayoutBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.contentLayout = constraintLayout2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
