/*
 * View binding that exposes a constraint-layout root and a title text view, stored as label.
 * getRoot hands the root back to callers that attach or inflate it.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding2 implements ViewBinding {
    
    public final TextView label;
    public final ConstraintLayout root;
    
    public ConstraintTextBinding2(ConstraintLayout view, TextView title, TextView subtitle) {
        this.root = view;
        this.label = title;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
