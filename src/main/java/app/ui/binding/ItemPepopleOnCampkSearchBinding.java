/*
 * Base for a data-bound user row that keeps its buttons, icon, container and texts as final
 * fields, plus two bound values: a DbUser and an EvsaVoViewModel. A subclass supplies setItem and
 * setModel, which decide how a new value marks the binding for rebinding; the getters only return
 * what those setters stored. inflate builds the layout through the data binding library and
 * returns it as this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.contacts.model.DbUser;
import app.evsavo.request.EvsaVoViewModel;

/**
 * Abstract dialog binding. item and model start null and are not set by the constructor.
 */
public abstract class ItemPepopleOnCampkSearchBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final ConstraintLayout container;
    public final TextView extraView;
    public final AppCompatButton negativeButton;
    // Protected, so that Kotlin's binding.item = ... goes through setItem and the row rebinds.
    protected DbUser item;
    public final ImageView iconView;
    public final TextView footerView;
    public final AppCompatButton positiveButton;
    public final TextView messageView;
    public final TextView titleView;
    protected EvsaVoViewModel model;

    /**
     * positiveAction and negativeAction become positiveButton and negativeButton. Both are
     * AppCompatButtons, so their argument order alone decides which is which.
     */
    public ItemPepopleOnCampkSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton positiveAction, AppCompatButton negativeAction,
            ImageView iconView, ConstraintLayout constraintLayout, TextView title, TextView message,
            TextView extraView, TextView footerView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);

        this.positiveButton = positiveAction;
        this.negativeButton = negativeAction;
        this.iconView = iconView;
        this.container = constraintLayout;
        this.titleView = title;
        this.messageView = message;
        this.extraView = extraView;
        this.footerView = footerView;
    }

    /**
     * Implementations must assign item themselves for getItem to return the new value.
     */
    public abstract void setItem(DbUser item);

    /**
     * Likewise, getModel only sees what an implementation stores in model.
     */
    public abstract void setModel(EvsaVoViewModel model);

    public DbUser getItem() {
        return item;
    }

    public EvsaVoViewModel getModel() {
        return model;
    }

    /**
     * inflateInternal returns the binding the data binding library registers for
     * item_pepople_on_campk_search_user, cast to this type, using the default component.
     */
    public static ItemPepopleOnCampkSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemPepopleOnCampkSearchBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.item_pepople_on_campk_search_user, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
