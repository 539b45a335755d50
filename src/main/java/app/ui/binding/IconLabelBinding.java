/*
 * Abstract binding for an icon row that keeps the ImageView and holds a drawable variable and a
 * text variable. setIcon and setLabel forward to the abstract setters, so both pairs of names
 * reach the same subclass implementation.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public  abstract class IconLabelBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView iconView;
    // variables
    @Nullable
    public android.graphics.drawable.Drawable mIconDrawable;
    @Nullable
    public String mIconText;

    /**
     * qSpaceView is accepted but not kept; only the ImageView becomes a field.
     */
    public IconLabelBinding(@Nullable Object qBindingComponent,
                               @NonNull View qRoot
        , int localFieldCount
        , @Nullable android.view.View qSpaceView
        , @Nullable android.widget.ImageView qIconView
    ) {
        super(qBindingComponent, qRoot, localFieldCount);
        this.iconView = qIconView;
    }
    public abstract void setIconDrawable(@Nullable android.graphics.drawable.Drawable IconDrawable);
    public abstract void setIconText(@Nullable String IconText);
    // The settings rows' names for the two setters.
    public void setIcon(@Nullable android.graphics.drawable.Drawable icon) { setIconDrawable(icon); }
    public void setLabel(@Nullable String label) { setIconText(label); }
}
