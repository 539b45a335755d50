/*
 * Abstract binding base for a detail layout with a container, primary and secondary buttons, left
 * and right icons, and several text views. It also holds a ProfileViewModel and a FriendDetails
 * item, which concrete subclasses set through the two abstract setters. The constructor passes the
 * binding component, root and local field count to ViewDataBinding and keeps the view references
 * in final fields, so they are fixed for the binding's lifetime.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.profile.api.FriendDetails;
import app.profile.viewmodel.ProfileViewModel;

public abstract class BaseDetailBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;

    public final AppCompatButton primaryButton;

    public final TextView titleView;

    public final AppCompatButton secondaryButton;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final ConstraintLayout rootLayout;

    public final TextView labelView;

    public final TextView valueView;

    public final TextView infoView;

    public final TextView noteView;

    /**
     * Holds the last value given to setViewModel; subclasses read it when binding.
     */
    public ProfileViewModel viewModel;

    /**
     * Holds the last value given to setItemModel.
     */
    public FriendDetails itemModel;

    /**
     * Every view reference comes from the subclass constructor, which pulls them from its mapped
     * view array.
     */
    public BaseDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                LinearLayout containerLayout, AppCompatButton primaryButton, TextView titleView,
                                AppCompatButton secondaryButton, AppCompatImageView bottomIcon,
                                ImageView leftIcon, ImageView rightIcon, ConstraintLayout rootLayout,
                                TextView bankAccountView, TextView labelView, TextView valueView,
                                TextView infoView, TextView noteView,
                                View imageOverlayContainerColor) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.secondaryButton = secondaryButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.rootLayout = rootLayout;
        this.labelView = labelView;
        this.valueView = valueView;
        this.infoView = infoView;
        this.noteView = noteView;
    }

    /**
     * Concrete subclasses implement these setters to store the value and decide what they mark for
     * rebinding.
     */
    public abstract void setViewModel(ProfileViewModel viewModel);

    public abstract void setItemModel(FriendDetails itemModel);

    public static final int DEFAULT_FLAG = 0;
}
