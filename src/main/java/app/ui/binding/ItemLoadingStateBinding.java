/*
 * View binding for the load-state row of a paged list. inflate inflates item_loading_state without
 * attaching it and adds the root to the parent itself when asked; bind then finds the retry button
 * under the root. If button_retry is missing, bind throws a NullPointerException that names the
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.campk12.coding.R;

/**
 * The load-state row of a paged list, with its retry button.
 */
public final class ItemLoadingStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button buttonRetry;

    private ItemLoadingStateBinding(@NonNull LinearLayout rootView, @NonNull Button buttonRetry) {
        this.rootView = rootView;
        this.buttonRetry = buttonRetry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoadingStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view afterwards keeps one path for both cases;
        // attachToParent true needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.item_loading_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoadingStateBinding bind(@NonNull View rootView) {
        int id;
        // break missingId skips the return and lands on the throw, with id still holding the id
        // that was not found.
        missingId: {
            id = R.id.button_retry;
            Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
            if (buttonRetry == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemLoadingStateBinding((LinearLayout) rootView, buttonRetry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
