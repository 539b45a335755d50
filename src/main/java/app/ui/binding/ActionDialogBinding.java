/*
 * Abstract data-binding base for a layout with a card, a profile image with an online indicator,
 * several text rows and two buttons. It holds the view references and three bindable variables,
 * and leaves the setters to a subclass. The getters read the m-prefixed fields directly, so each
 * returns null until something assigns that field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public  abstract class ActionDialogBinding extends ViewDataBinding {
    public static final int defaultIndex;
    static {
        defaultIndex = 0;
    }

    // views
    @NonNull
    public final android.widget.TextView playView;
    @NonNull
    public final AppCompatButton addView;
    @NonNull
    public final AppCompatButton requestView;
    @NonNull
    public final android.widget.ImageView profileImage;
    @NonNull
    public final android.widget.ImageView onlineIndicator;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    @NonNull
    public final android.widget.TextView coinsView;
    @NonNull
    public final android.widget.TextView gradeView;
    @NonNull
    public final android.widget.TextView skillsView;
    @NonNull
    public final android.widget.TextView nameView;
    // variables
    @Nullable
    public Boolean mVisible;
    @Nullable
    public app.contacts.model.DbUser mUserModel;
    @Nullable
    public app.evsavo.request.EvsaVoViewModel mSettingsModel;

    /**
     * Views are mapped by position, so field names differ from parameter names. For example,
     * qTitleView becomes playView, qPositiveButton becomes addView, qCloseIcon becomes
     * onlineIndicator and qFooter becomes skillsView. qDivider is accepted but not stored.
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
        this.playView = qTitleView;
        this.addView = qPositiveButton;
        this.requestView = qActionText;
        this.profileImage = qIconView;
        this.onlineIndicator = qCloseIcon;
        this.cardLayout = qContainer;
        this.coinsView = qMessageView;
        this.gradeView = qSubtitleView;
        this.skillsView = qFooter;
        this.nameView = qAction;
    }
    /**
     * The setter names do not match the fields they pair with by type. setSessionModel takes a
     * DbUser like mUserModel, and setTheme takes an EvsaVoViewModel like mSettingsModel.
     */
    public abstract void setVisible(@Nullable Boolean Visible);
    public abstract void setSessionModel(@Nullable app.contacts.model.DbUser UserModel);
    public abstract void setTheme(@Nullable app.evsavo.request.EvsaVoViewModel SettingsModel);

    /**
     * The Boolean may be null, so unboxing the result straight into a boolean throws
     * NullPointerException.
     */
    public Boolean getVisible() {
        return mVisible;
    }

    public app.contacts.model.DbUser getSessionModel() {
        return mUserModel;
    }

    public app.evsavo.request.EvsaVoViewModel getTheme() {
        return mSettingsModel;
    }
}
