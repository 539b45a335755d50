package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding with no data; only the root is kept, and the other views passed in are not stored.
 */
public final class SimpleCardBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public SimpleCardBinding(ConstraintLayout rootView, TextView descriptionView,
                              ImageView thumbView, TextView titleView) {
        this.rootLayout = rootView;
    }
}
