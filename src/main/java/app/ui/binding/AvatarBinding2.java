/*
 * Holds the three views of an icon, title and subtitle row, plus the three bindable values shown
 * in them. A concrete subclass implements the setters, and each setter stores its value and pushes
 * it into its view during that subclass's binding pass. The constructor only passes the binding
 * component, root and local field count up and keeps the three views.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarBinding2 extends IncludedRowBinding {

    @Nullable
    @Bindable
    public Drawable icon;
    @NonNull
    public final ImageView iconView;
    @Nullable
    @Bindable
    public String subtitle;
    @NonNull
    public final TextView subtitleView;
    @Nullable
    @Bindable
    public String title;
    @NonNull
    public final TextView titleView;

    public AvatarBinding2(@Nullable final Object bindingComponentR, @NonNull final View rootR, final int localFieldCount, final ImageView iconViewL, final TextView titleViewL, final TextView subtitleViewL) {
        super(bindingComponentR, rootR, localFieldCount);
        this.iconView = iconViewL;
        this.titleView = titleViewL;
        this.subtitleView = subtitleViewL;
    }

    /**
     * The on-boarding screen calls this and the two other setters once for each of its four
     * included rows.
     */
    public abstract void setTitle(@Nullable final String titleP);

    public abstract void setIcon(@Nullable final Drawable iconP);

    public abstract void setSubtitle(@Nullable final String subtitleP);
}
