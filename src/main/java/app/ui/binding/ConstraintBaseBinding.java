/*
 * Abstract base binding whose constructor passes the component, root and local field count to
 * ViewDataBinding and keeps only the ConstraintLayout among the views it receives.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public ConstraintBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout RootLayout
        , TextView TitleView
        , TextView SubtitleView
        ) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = RootLayout;
    }

}
