/*
 * Abstract binding base for a layout with an icon, a caption and a root ConstraintLayout. It
 * exposes title text and icon drawable variables through abstract setters that subclasses
 * implement. The constructor passes the component, root and field count to ViewDataBinding and
 * keeps the three view references.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseIconTextBinding extends ViewDataBinding {

    // Data
    public String titleText;

    public Drawable iconDrawable;

    public final ConstraintLayout rootLayout;

    public final ImageView iconView;

    public final TextView captionView;

    public BaseIconTextBinding(Object bindingComponent, View root, int localFieldCount,
                               ImageView iconView, ConstraintLayout rootLayout,
                               TextView captionView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.captionView = captionView;
    }

    // Setters
    public abstract void setTitleText(String titleText);
    public abstract void setIconDrawable(Drawable iconDrawable);
}
