/*
 * Base for one contact row's binding. It holds the row's views and two nullable variables: the
 * SyncContactUser in selection and the AddFriendsViewModel in viewModel. The abstract setters are
 * implemented by the generated subclass, and inflate builds item_pepople_on_campk with the default
 * binding component.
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
 * Base of a contact row: picture, name, grade, skills, coins and the add and cancel buttons.
 */
public abstract class ContactFriendBindingBase extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton addButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton cancelButton;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView bodyView;
    @NonNull
    public final android.widget.TextView footerView;
    @NonNull
    public final android.widget.TextView captionView;
    @NonNull
    public final android.view.View divider;
    /**
     * Both variables start null and change only through their setters or a direct field write. A
     * row reused by a list keeps the previous user until setSelection is called again.
     */
    @Nullable
    public app.contacts.model.SyncContactUser selection;
    @Nullable
    public app.evsavo.request.AddFriendsViewModel viewModel;

    /**
     * Stores the nine views after ViewDataBinding's constructor runs. Four of the parameters are
     * TextViews, so their order must match the subclass's call exactly.
     */
    public ContactFriendBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatButton addButton
            , androidx.appcompat.widget.AppCompatButton cancelButton
            , android.widget.ImageView image
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.TextView titleView
            , android.widget.TextView bodyView
            , android.widget.TextView footerView
            , android.widget.TextView captionView
            , android.view.View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.cancelButton = cancelButton;
        this.image = image;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.footerView = footerView;
        this.captionView = captionView;
        this.divider = divider;
    }

    public abstract void setSelection(@Nullable app.contacts.model.SyncContactUser selection);

    public abstract void setViewModel(@Nullable app.evsavo.request.AddFriendsViewModel viewModel);

    /**
     * Only the overload that takes a parent is offered. A list adapter would pass the parent and
     * false, so the item gets its layout params without being added to the parent.
     */
    @NonNull
    public static ContactFriendBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ContactFriendBindingBase>inflateInternal(inflater, R.layout.item_pepople_on_campk, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
