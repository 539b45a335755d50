/*
 * View binding for the tab hint popup. inflate creates popup_mark_correct, and bind looks up the
 * box and tab_box containers and throws with the resource name of the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.campk12.coding.R;

/**
 * The hint popup pointing at a bottom navigation tab.
 */
public final class PopupMarkCorrectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout box;
    @NonNull
    public final ConstraintLayout tabBox;

    private PopupMarkCorrectBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout box, @NonNull ConstraintLayout tabBox) {
        this.rootView = rootView;
        this.box = box;
        this.tabBox = tabBox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupMarkCorrectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, which suits a view shown outside the
        // current hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupMarkCorrectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the view by hand, so the root passed to bind is
        // always the inflated view itself and never the parent.
        View root = inflater.inflate(R.layout.popup_mark_correct, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupMarkCorrectBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this labeled block jumps to the error path with id holding the lookup
        // that failed; for example, if box is found but tab_box is not, id is R.id.tab_box.
        missingId: {
            id = R.id.box;
            ConstraintLayout box = ViewBindings.findChildViewById(rootView, id);
            if (box == null) {
                break missingId;
            }
            id = R.id.tab_box;
            ConstraintLayout tabBox = ViewBindings.findChildViewById(rootView, id);
            if (tabBox == null) {
                break missingId;
            }
            // The cast requires the view passed to bind to be a ConstraintLayout.
            return new PopupMarkCorrectBinding((ConstraintLayout) rootView, box, tabBox);
        }
        // Builds the error message from the resource name of the missing id, so the exception
        // names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
