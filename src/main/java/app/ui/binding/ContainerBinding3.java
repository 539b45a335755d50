/*
 * Abstract data-binding base that keeps one FrameLayout container for subclasses and declares no
 * variables or setters of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding3 extends ViewDataBinding {
    public final FrameLayout container;

    public ContainerBinding3(
            Object bindingComponent,
            View view,
            int id,
            FrameLayout container
    ) {

        super(bindingComponent, view, id);

        this.container = container;
    }

}
