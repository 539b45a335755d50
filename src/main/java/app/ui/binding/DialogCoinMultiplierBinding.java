/*
 * Binds the dialog_coin_multiplier layout, whose root is a ConstraintLayout, to four required
 * children: two boxes, a description text and a rank image. inflate creates the tree and delegates
 * to bind. bind checks each child in turn and either builds the binding or throws with the
 * resource name of the first child it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.campk12.coding.R;

/**
 * The coin-multiplier hint shown over the bottom navigation.
 */
public final class DialogCoinMultiplierBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout box;
    @NonNull
    public final TextView description;
    @NonNull
    public final ImageView rankImg;
    @NonNull
    public final ConstraintLayout tabBox;

    private DialogCoinMultiplierBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout box, @NonNull TextView description, @NonNull ImageView rankImg, @NonNull ConstraintLayout tabBox) {
        this.rootView = rootView;
        this.box = box;
        this.description = description;
        this.rankImg = rankImg;
        this.tabBox = tabBox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCoinMultiplierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCoinMultiplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses the parent only for layout params; the view is attached separately, and
        // only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_coin_multiplier, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCoinMultiplierBinding bind(@NonNull View rootView) {
        int id;
        // Four lookups, each guarded: box, description, rank_img, tab_box. If box and description
        // exist but rank_img does not, id still equals R.id.rank_img at the break. The message
        // then names rank_img, and tab_box is never searched.
        missingId: {
            id = R.id.box;
            ConstraintLayout box = ViewBindings.findChildViewById(rootView, id);
            if (box == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.rank_img;
            ImageView rankImg = ViewBindings.findChildViewById(rootView, id);
            if (rankImg == null) {
                break missingId;
            }
            id = R.id.tab_box;
            ConstraintLayout tabBox = ViewBindings.findChildViewById(rootView, id);
            if (tabBox == null) {
                break missingId;
            }
            // rootView must be a ConstraintLayout, or this cast throws.
            return new DialogCoinMultiplierBinding((ConstraintLayout) rootView, box, description, rankImg, tabBox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
