/*
 * Keeps the root view of a ViewBinding and finds footer_bg beneath it by id once, in the
 * constructor; getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.campk12.coding.R;

/** A claim-a-free-class bar (layout_claim_free_class): the bar and its button. */
public abstract class IncludedSectionBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final View footerBg;

    protected IncludedSectionBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Found by id rather than passed in, so a subclass only has to supply the root.
        this.footerBg = rootView.findViewById(R.id.footer_bg);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
