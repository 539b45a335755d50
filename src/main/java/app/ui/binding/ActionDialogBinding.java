package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a dialog with title, message, icons and buttons. Visible, UserModel and SettingsModel
 * come in through the abstract setters.
 */
public  abstract class ActionDialogBinding extends ViewDataBinding {
    public static final int defaultIndex;
    static {
        defaultIndex = 0;
    }

    // views
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final AppCompatButton positiveButton;
    @NonNull
    public final AppCompatButton actionText;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView messageView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView footerView;
    @NonNull
    public final android.widget.TextView actionView;
    // variables
    @Nullable
    public Boolean mVisible;
    @Nullable
    public app.contacts.model.DbUser mUserModel;
    @Nullable
    public app.evsavo.request.EvsaVoViewModel mSettingsModel;

    /**
     * The divider argument is not kept. qFooter fills footerView and qAction fills actionView.
     */
    public ActionDialogBinding(@Nullable Object qBindingComponent,
                                  @NonNull View qRoot
        , int localFieldCount
        , @Nullable android.widget.TextView qTitleView
        , @Nullable AppCompatButton qPositiveButton
        , @Nullable AppCompatButton qActionText
        , @Nullable android.widget.ImageView qIconView
        , @Nullable android.widget.ImageView qCloseIcon
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout qContainer
        , @Nullable android.widget.TextView qMessageView
        , @Nullable android.widget.TextView qSubtitleView
        , @Nullable android.widget.TextView qFooter
        , @Nullable android.widget.TextView qAction
        , @Nullable android.view.View qDivider
    ) {
        super(qBindingComponent, qRoot, localFieldCount);
        this.titleView = qTitleView;
        this.positiveButton = qPositiveButton;
        this.actionText = qActionText;
        this.iconView = qIconView;
        this.closeIcon = qCloseIcon;
        this.container = qContainer;
        this.messageView = qMessageView;
        this.subtitleView = qSubtitleView;
        this.footerView = qFooter;
        this.actionView = qAction;
    }
    /**
     * Visible is a boxed Boolean and may be null.
     */
    public abstract void setVisible(@Nullable Boolean Visible);
    public abstract void setSessionModel(@Nullable app.contacts.model.DbUser UserModel);
    public abstract void setTheme(@Nullable app.evsavo.request.EvsaVoViewModel SettingsModel);

    @Nullable
    public Boolean visibleFlag;
    @Nullable
    public app.contacts.model.DbUser userModel;
    @Nullable
    public app.evsavo.request.EvsaVoViewModel settingsModel;

    public Boolean getVisible() {
        return visibleFlag;
    }

    public app.contacts.model.DbUser getSessionModel() {
        return userModel;
    }

    public app.evsavo.request.EvsaVoViewModel getTheme() {
        return settingsModel;
    }
}
