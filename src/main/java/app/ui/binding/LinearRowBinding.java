/*
 * View binding over a LinearLayout row holding a label, an icon and a count. The constructor only
 * stores the views, and getRoot returns the row.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearRowBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView countView;

    /**
     * labelView is stored as titleView.
     */
    public LinearRowBinding(
            LinearLayout root,
            TextView labelView,
            ImageView iconView,
            TextView countView
    ) {
        this.root = root;
        this.titleView = labelView;
        this.iconView = iconView;
        this.countView = countView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
