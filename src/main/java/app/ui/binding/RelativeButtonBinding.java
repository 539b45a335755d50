/*
 * View-binding holder for a vertical action dialog: a RelativeLayout root with title, subtitle and
 * footer texts and one action button. inflate builds the view tree without a parent and looks each
 * child up by id, passing them in the constructor's order.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class RelativeButtonBinding implements ViewBinding {
    public final AppCompatButton actionButton;
    public final TextView footerText;
    public final RelativeLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    public RelativeButtonBinding(RelativeLayout relativeLayout, TextView textView, TextView textView2, AppCompatButton appCompatButton, TextView textView3) {
        this.rootView = relativeLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.actionButton = appCompatButton;
        this.footerText = textView3;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static RelativeButtonBinding inflate(android.view.LayoutInflater inflater) {
        android.view.View root = inflater.inflate(com.app.campk12.coding.R.layout.dialog_vertical_action, null, false);
        // findViewById returns null for an id the layout lacks, and that null would be stored in
        // the matching final field.
        return new RelativeButtonBinding((RelativeLayout) root, root.findViewById(com.app.campk12.coding.R.id.title_text), root.findViewById(com.app.campk12.coding.R.id.subtitle_text), root.findViewById(com.app.campk12.coding.R.id.action_button), root.findViewById(com.app.campk12.coding.R.id.footer_text));
    }
}
