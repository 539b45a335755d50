package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding of the scoreboard's loader include: one ConstraintLayout that is both the
 * root and the loader the share buttons show and hide.
 */
public final class HeaderBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout layoutCustomLoader;

    public HeaderBinding2(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutCustomLoader) {
        this.rootView = rootView;
        this.layoutCustomLoader = layoutCustomLoader;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
