/*
 * Abstract data-binding holder for a card layout whose only stored view is the ConstraintLayout
 * passed as input; everything else goes to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding entry for CardContainerBinding.
 */
public abstract class CardContainerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The icon and the two text views are accepted but not kept in fields, so rootLayout is the
     * only view reachable through this class.
     */
    public CardContainerBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, ConstraintLayout input, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = input;
    }

}
