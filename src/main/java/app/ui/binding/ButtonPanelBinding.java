/*
 * Abstract data-binding base that keeps a row's two buttons, an icon and four text views, plus the
 * NewRequestUser that a subclass's setItem binds to them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.data.db.NewRequestUser;

public abstract class ButtonPanelBinding extends ViewDataBinding {
    public NewRequestUser item;

    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView scoreView;
    public final TextView badgeView;

    /**
     * The container and align views are not stored. button2 becomes primaryButton and button1
     * becomes secondaryButton, so the argument order is the reverse of the field order.
     */
    public ButtonPanelBinding(
            Object bindingComponent,
            View view,
            int id,
            AppCompatButton button2,
            AppCompatButton button1,
            ImageView view1,
            ConstraintLayout container,
            TextView view2,
            TextView view3,
            TextView view4,
            TextView view5,
            View align
    ) {

        super(bindingComponent, view, id);

        this.primaryButton = button2;
        this.secondaryButton = button1;
        this.iconView = view1;
        this.titleView = view2;
        this.subtitleView = view3;
        this.scoreView = view4;
        this.badgeView = view5;
    }

    /**
     * Returns primaryButton, which is the view passed in as button2.
     */
    public AppCompatButton getBtDuelRequestAccept() { return primaryButton; }

    public abstract void setItem(NewRequestUser item);

    public static final int EMPTY_FLAGS = 0;

}
