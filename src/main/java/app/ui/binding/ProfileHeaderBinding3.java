/*
 * Base binding for a header row with a title, two icons, and label, value, footer and action
 * texts. It is bound to an InEvsaVoUser view model and an InEvsaVoViewModel presenter. Subclasses
 * implement both setters, and callers reach the views through the final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.contacts.model.InEvsaVoUser;
import app.evsavo.request.InEvsaVoViewModel;

public abstract class ProfileHeaderBinding3 extends ViewDataBinding {

    /**
     * Both variables are public and are assigned by the subclass setters.
     */
    public InEvsaVoUser viewModel;

    public InEvsaVoViewModel presenter;
    public final TextView titleView;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ConstraintLayout rootLayout;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView footerView;
    public final TextView actionView;

    public ProfileHeaderBinding3(Object o, View root, int _localFieldCount, TextView title_view, ImageView left_icon, ImageView right_icon, ConstraintLayout root_layout, TextView label_view, TextView value_view, TextView footer_view, TextView action_view, View top_line) {
        super(o, root, _localFieldCount);
        this.titleView = title_view;
        this.leftIcon = left_icon;
        this.rightIcon = right_icon;
        this.rootLayout = root_layout;
        this.labelView = label_view;
        this.valueView = value_view;
        this.footerView = footer_view;
        this.actionView = action_view;
    }

    public static final int DEFAULT_FLAGS = 0;

    public abstract void setViewModel(InEvsaVoUser ViewModel);

    public abstract void setPresenter(InEvsaVoViewModel Presenter);
}
