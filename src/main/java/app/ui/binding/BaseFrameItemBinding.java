/*
 * Binding base for the bottom_dialog_unfriend_user layout. It keeps references to a close icon,
 * two title texts and a frame image, and inflate creates it with the default data-binding
 * component.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.app.campk12.coding.R;

/**
 * Base of the game confirmation sheet: title and message for the invited user.
 */
public abstract class BaseFrameItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final android.widget.TextView titleGame;
    @NonNull
    public final android.widget.TextView titleGameMessage;
    @NonNull
    public final android.widget.ImageView iconFrame;

    /**
     * The four views arrive already found by the subclass and are stored in final fields, so they
     * never change after construction.
     */
    public BaseFrameItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , android.widget.ImageView closeIcon
            , android.widget.TextView titleGame
            , android.widget.TextView titleGameMessage
            , android.widget.ImageView iconFrame
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeIcon = closeIcon;
        this.titleGame = titleGame;
        this.titleGameMessage = titleGameMessage;
        this.iconFrame = iconFrame;
    }

    @NonNull
    public static BaseFrameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater's rules: with attachToRoot false, root only
        // supplies the layout parameters.
        return ViewDataBinding.<BaseFrameItemBinding>inflateInternal(inflater, R.layout.bottom_dialog_unfriend_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
