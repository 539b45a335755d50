package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding holding the root ConstraintLayout and bottomMessage. getRoot returns the layout
 * passed to the constructor.
 */
public final class ConstraintTextBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.TextView bottomMessage;

    public ConstraintTextBinding(androidx.constraintlayout.widget.ConstraintLayout rootView
        , android.widget.TextView bottomMessage
        , android.widget.TextView topMessage
    ) {
        this.rootView = rootView;
        this.bottomMessage = bottomMessage;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
}
