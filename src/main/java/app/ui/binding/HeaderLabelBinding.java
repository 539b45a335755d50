/*
 * Abstract data-binding base whose constructor takes three text views and an image but keeps none
 * of them, passing only the component, root and id up to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderLabelBinding extends ViewDataBinding {
    public HeaderLabelBinding(
            Object bindingComponent,
            View view,
            int id,
            TextView backView,
            TextView titleView,
            ImageView thumb,
            TextView nextView
    ) {

        super(bindingComponent, view, id);

    }

}
