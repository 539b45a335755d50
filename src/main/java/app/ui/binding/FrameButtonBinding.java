/*
 * View binding for the quiz explanation sheet, holding its frame root, a button and a text view.
 * inflate builds it from the layout by looking up those two children by id.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class FrameButtonBinding implements ViewBinding {
    
    public final FrameLayout root;
    public final AppCompatButton button;
    public final TextView titleView;
    
    public FrameButtonBinding(FrameLayout view, AppCompatButton item, TextView title, TextView subtitle, ImageView badge) {
        this.root = view;
        this.button = item;
        this.titleView = title;
    }
    
    public static FrameButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the sheet's own root, which the cast needs.
        // Adding it by hand afterwards gives the same tree as attaching during inflation, but
        // parent must then be non-null.
        FrameLayout root = (FrameLayout) inflater.inflate(com.app.campk12.coding.R.layout.quiz_explanation_sheet, parent, false);
        if (attachToParent) parent.addView(root);
        return new FrameButtonBinding(root, root.findViewById(com.app.campk12.coding.R.id.quiz_explanation_button),
                root.findViewById(com.app.campk12.coding.R.id.quiz_explanation_text), null, null);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
