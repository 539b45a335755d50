/*
 * Holds the four views of a data-bound layout, a message, subtitle and title text and a
 * ConstraintLayout, as final fields. A subclass constructor sets them once, after ViewDataBinding
 * is built with the given component, root and local field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the pinned showcase dialog: three texts on a ConstraintLayout.
 */
public abstract class HeaderTitleBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView messageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * Subclasses pass the views as message, root layout, subtitle, title; three are TextViews, so
     * only this order tells them apart.
     */
    public HeaderTitleBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , android.widget.TextView messageView
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.TextView subtitleView
            , android.widget.TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.messageView = messageView;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
