/*
 * Wraps the custom_alert_dialog layout in typed view fields. The inflate overloads create the view
 * tree and hand it to bind. bind looks up the title and message by id and throws if either is
 * absent. The constructor then finds the two buttons on the root itself. Callers create the
 * binding once and then work through its public fields and getRoot().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.campk12.coding.R;

/**
 * A plain alert: title and message.
 */
public final class CustomAlertDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView messageView;
    /** The dialog's two action buttons (hidden until a caller labels and shows them). */
    @NonNull
    public final TextView primaryButton, secondaryButton;

    /**
     * The buttons are found with findViewById here rather than in bind, so bind's missing-view
     * check covers only the title and message.
     */
    private CustomAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull TextView messageView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.messageView = messageView;
        this.primaryButton = rootView.findViewById(R.id.alert_primary_button);
        this.secondaryButton = rootView.findViewById(R.id.alert_secondary_button);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against the parent with attachToRoot false, so the parent's
        // layout params apply, and the view is added by hand only when asked. attachToParent true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.custom_alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomAlertDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so on a break it still holds the first id not found, and
        // the exception names that view.
        missingId: {
            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.message_view;
            TextView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new CustomAlertDialogBinding((LinearLayout) rootView, titleView, messageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
