/*
 * View binding for the cancel-request prompt. inflate inflates layout_cancel_request without
 * attaching it, adds it to the parent on request, and bind finds the title, subtitle, yes and no
 * buttons under the root. The yes and no buttons are also exposed under second names, so callers
 * using either set of fields touch the same two button objects. The first id that bind cannot find
 * ends in a NullPointerException naming it.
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
 * Asks whether to cancel a friend request.
 */
public final class LayoutCancelRequestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView disconnectLayoutTitle;
    @NonNull
    public final TextView disconnectLayoutSubTitle;
    @NonNull
    public final AppCompatButton btCancelRequestYes;
    @NonNull
    public final AppCompatButton btCancelRequestNo;
    /** The see-all screen's names for the confirm (yes) and dismiss (no) buttons. */
    @NonNull
    public final AppCompatButton actionButton, titleView;

    private LayoutCancelRequestBinding(@NonNull LinearLayout rootView, @NonNull TextView disconnectLayoutTitle, @NonNull TextView disconnectLayoutSubTitle, @NonNull AppCompatButton btCancelRequestYes, @NonNull AppCompatButton btCancelRequestNo) {
        this.rootView = rootView;
        this.disconnectLayoutTitle = disconnectLayoutTitle;
        this.disconnectLayoutSubTitle = disconnectLayoutSubTitle;
        this.btCancelRequestYes = btCancelRequestYes;
        this.btCancelRequestNo = btCancelRequestNo;
        // These are aliases, not copies: a listener or text set through actionButton lands on
        // btCancelRequestYes, and titleView is btCancelRequestNo.
        this.actionButton = btCancelRequestYes;
        this.titleView = btCancelRequestNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCancelRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCancelRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding afterwards keeps one path; attachToParent true needs a
        // non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.layout_cancel_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCancelRequestBinding bind(@NonNull View rootView) {
        int id;
        // Ids are checked in the order title, subtitle, yes, no, and id is set before each lookup,
        // so after a break it holds the one that failed. Example: with the title and subtitle
        // present but the yes button missing, the exception names the bt_cancel_request_yes id.
        missingId: {
            id = R.id.disconnect_layout_title;
            TextView disconnectLayoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (disconnectLayoutTitle == null) {
                break missingId;
            }
            id = R.id.disconnect_layout_sub_title;
            TextView disconnectLayoutSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (disconnectLayoutSubTitle == null) {
                break missingId;
            }
            id = R.id.bt_cancel_request_yes;
            AppCompatButton btCancelRequestYes = ViewBindings.findChildViewById(rootView, id);
            if (btCancelRequestYes == null) {
                break missingId;
            }
            id = R.id.bt_cancel_request_no;
            AppCompatButton btCancelRequestNo = ViewBindings.findChildViewById(rootView, id);
            if (btCancelRequestNo == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new LayoutCancelRequestBinding((LinearLayout) rootView, disconnectLayoutTitle, disconnectLayoutSubTitle, btCancelRequestYes, btCancelRequestNo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
