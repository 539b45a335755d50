/*
 * Plain view binding for row_item. bind looks up six child views by id under a RelativeLayout
 * root, and the constructor stores them with the root as public final fields. The constructor
 * takes twelve arguments but keeps seven; bind passes null for the five it does not keep.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RowItemBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final ImageView notificationDot;

    /**
     * view, view2, view3, subtitleText2 and titleText2 are accepted but none of them is stored.
     */
    public RowItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView arrowIcon, @NonNull ConstraintLayout view,
            @NonNull TextView subtitleText, @NonNull ImageView iconView,
            @NonNull TextView titleText, @NonNull View view2, @NonNull View view3,
            @NonNull TextView subtitleText2, @NonNull TextView titleText2,
            @NonNull TextView valueView, @NonNull ImageView notificationDot) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.titleText = titleText;
        this.valueView = valueView;
        this.notificationDot = notificationDot;
    }

    /** Binds row_item: the views it keeps are looked up by id; the ones it drops are not needed. */
    @NonNull
    public static RowItemBinding bind(@NonNull View root) {
        // The cast requires root to be a RelativeLayout. findViewById returns null for an id that
        // is not under root, and that null ends up in the matching field.
        return new RowItemBinding((RelativeLayout) root, root.findViewById(com.app.campk12.coding.R.id.arrow_icon), null,
                root.findViewById(com.app.campk12.coding.R.id.subtitle_text), root.findViewById(com.app.campk12.coding.R.id.icon_view),
                root.findViewById(com.app.campk12.coding.R.id.title_text), null, null, null, null,
                root.findViewById(com.app.campk12.coding.R.id.value_view), root.findViewById(com.app.campk12.coding.R.id.notification_dot));
    }

    /**
     * Returns the root passed to bind, which ViewBinding's getRoot contract expects.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
