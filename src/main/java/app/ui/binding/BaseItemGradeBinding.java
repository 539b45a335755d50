/*
 * Holds the nine views of a graded user row as final fields that a concrete data-binding subclass
 * fills in through the constructor. It declares no variables, setters or inflate method, so the
 * text, images and visibility the row shows are set by that subclass or by the code that holds the
 * binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a liked-user row: avatar, grade badge and three texts.
 */
public abstract class BaseItemGradeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView footerView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.ImageView gradeFrame;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    @NonNull
    public final android.widget.TextView valueView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView gradeView;
    @NonNull
    public final android.view.View divider;

    /**
     * Hands bindingComponent, root and localFieldCount to ViewDataBinding, then stores each view
     * unchanged. Five parameters share the TextView type, so a subclass that passes them in the
     * wrong order still compiles but writes into the wrong view.
     */
    public BaseItemGradeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , android.widget.TextView footerView
            , android.widget.ImageView iconView
            , android.widget.ImageView gradeFrame
            , androidx.constraintlayout.widget.ConstraintLayout cardLayout
            , android.widget.TextView valueView
            , android.widget.TextView titleView
            , android.widget.TextView subtitleView
            , android.widget.TextView gradeView
            , android.view.View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.footerView = footerView;
        this.iconView = iconView;
        this.gradeFrame = gradeFrame;
        this.cardLayout = cardLayout;
        this.valueView = valueView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.gradeView = gradeView;
        this.divider = divider;
    }
}
