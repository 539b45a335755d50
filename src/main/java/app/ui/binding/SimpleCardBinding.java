/*
 * View binding for the leader_board_unlock_fragment layout. inflate creates the layout, wraps its
 * root ConstraintLayout, and getRoot returns that root.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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

    public static SimpleCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(com.app.campk12.coding.R.layout.leader_board_unlock_fragment, parent, attachToParent);
        // With attachToParent true, inflate returns the parent, so the new root is taken as the
        // parent's last child. The id lookups then run from the parent, across its whole subtree.
        return new SimpleCardBinding((ConstraintLayout) (attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root),
                root.findViewById(com.app.campk12.coding.R.id.leader_board_unlock_description), root.findViewById(com.app.campk12.coding.R.id.leader_board_unlock_image),
                root.findViewById(com.app.campk12.coding.R.id.leader_board_unlock_title));
    }
}
