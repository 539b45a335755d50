/*
 * View binding that pairs a linear-layout root with its single text view, exposed as label;
 * getRoot returns the root passed in.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {
    
    public final LinearLayout root;
    public final TextView label;
    
    public LinearTextBinding(LinearLayout view, TextView title) {
        this.root = view;
        this.label = title;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
