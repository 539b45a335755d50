/*
 * Typed access to the duels_back_alert_dialog layout: a title, a subtitle, a yes button and a no
 * text. inflate creates the views and always routes through bind. bind requires all four children
 * and throws a NullPointerException naming the first absent one, so a layout change that drops or
 * renames one of these ids fails at bind time rather than later at use.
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
 * Asks whether to leave a running duel.
 */
public final class DuelsBackAlertDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView textViewChallengesTitle;
    @NonNull
    public final TextView textViewChallengesSubTitle;
    @NonNull
    public final AppCompatButton buttonChallengesYes;
    @NonNull
    public final TextView tvNo;

    private DuelsBackAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewChallengesTitle, @NonNull TextView textViewChallengesSubTitle, @NonNull AppCompatButton buttonChallengesYes, @NonNull TextView tvNo) {
        this.rootView = rootView;
        this.textViewChallengesTitle = textViewChallengesTitle;
        this.textViewChallengesSubTitle = textViewChallengesSubTitle;
        this.buttonChallengesYes = buttonChallengesYes;
        this.tvNo = tvNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DuelsBackAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DuelsBackAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params during inflation; attaching happens afterwards and
        // only on request. Passing attachToParent true with no parent throws at addView.
        View root = inflater.inflate(R.layout.duels_back_alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DuelsBackAlertDialogBinding bind(@NonNull View rootView) {
        int id;
        // The checks run title, subtitle, yes button, then no text. Example: if only tv_no were
        // missing, the first three pass, id becomes R.id.tv_no, and the break leads to a message
        // built from that id's resource name via getResourceName.
        missingId: {
            id = R.id.text_view_challenges_title;
            TextView textViewChallengesTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewChallengesTitle == null) {
                break missingId;
            }
            id = R.id.text_view_challenges_sub_title;
            TextView textViewChallengesSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewChallengesSubTitle == null) {
                break missingId;
            }
            id = R.id.button_challenges_yes;
            AppCompatButton buttonChallengesYes = ViewBindings.findChildViewById(rootView, id);
            if (buttonChallengesYes == null) {
                break missingId;
            }
            id = R.id.tv_no;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed.
            return new DuelsBackAlertDialogBinding((LinearLayout) rootView, textViewChallengesTitle, textViewChallengesSubTitle, buttonChallengesYes, tvNo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
