package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Plain view holder with two final fields, set once from the first and third arguments.
 */
public final class ItemTextBinding implements androidx.viewbinding.ViewBinding {
    public final TextView textView;
    public final ConstraintLayout root;

    public ItemTextBinding(ConstraintLayout rootView, View divider,
            TextView textView,
            TextView emptyView) {
        this.root = rootView;

        this.textView = textView;
    }

    /** The question screen's lose-round include: the round number and its label. */
    public ItemTextBinding(ConstraintLayout rootView, TextView roundNo, TextView label) {
        this(rootView, null, roundNo, label);
    }

    /** The duel round screens' round number text. */
    public TextView getRoundNo() { return textView; }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
