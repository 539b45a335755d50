/*
 * Abstract data-binding holder for a player status row that keeps four views and exposes them
 * through player-named getters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding entry for StatusRowBinding.
 */
public abstract class StatusRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;

    /**
     * avatarImage and iconImage1 are not stored; iconImage is filled from the later ImageView
     * argument.
     */
    public StatusRowBinding(Object bindingComponent, View root, int localFieldCount, View avatarImage, TextView titleText, ImageView iconImage1, ImageView iconImage, TextView subtitleText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * Each getter returns a stored field, so, for example, getPlayerCoin and footerText are the
     * same view.
     */
    public ImageView getPlayerImg() { return iconImage; }

    public TextView getPlayerName() { return titleText; }

    public TextView getPlayerSkill() { return subtitleText; }

    public TextView getPlayerCoin() { return footerText; }

}
