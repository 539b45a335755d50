/*
 * View binding for a ConstraintLayout-rooted layout holding message text views, built from views
 * the caller has already found. getRoot returns the stored root and getCounter returns the same
 * object as bottomMessage, with no lookup or other state.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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

    /** The duel's get-ready countdown text (this is the question screen's get-ready include). */
    public android.widget.TextView getCounter() { return bottomMessage; }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
}
