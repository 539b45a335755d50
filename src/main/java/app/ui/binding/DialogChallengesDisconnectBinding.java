/*
 * Gives typed access to the dialog_challenges_disconnect layout: its subtitle text and its button.
 * inflate builds the views and calls bind, which requires both children and throws a
 * NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.campk12.coding.R;

/**
 * The dialog shown when the opponent disconnects: a message and a button.
 */
public final class DialogChallengesDisconnectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView disconnectLayoutSubTitle;
    @NonNull
    public final AppCompatButton button;

    private DialogChallengesDisconnectBinding(@NonNull LinearLayout rootView, @NonNull TextView disconnectLayoutSubTitle, @NonNull AppCompatButton button) {
        this.rootView = rootView;
        this.disconnectLayoutSubTitle = disconnectLayoutSubTitle;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChallengesDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChallengesDisconnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated against the parent so its layout params resolve, but it is attached
        // manually. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.dialog_challenges_disconnect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChallengesDisconnectBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in order: subtitle, then button. The id variable is updated before each
        // lookup, so the error message matches whichever check broke out.
        missingId: {
            id = R.id.disconnect_layout_sub_title;
            TextView disconnectLayoutSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (disconnectLayoutSubTitle == null) {
                break missingId;
            }
            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            // Throws ClassCastException unless the root view is a LinearLayout.
            return new DialogChallengesDisconnectBinding((LinearLayout) rootView, disconnectLayoutSubTitle, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
