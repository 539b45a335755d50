package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a titled list section.
 */
public abstract class ListHeaderBinding extends ViewDataBinding {
    public final TextView titleView;
    public final RecyclerView listView;

    /**
     * seeAllView is accepted by position but not kept as a field.
     */
    public ListHeaderBinding(
            Object bindingComponent,
            View view,
            int id,
            TextView titleView,
            RecyclerView listView,
            TextView seeAllView
    ) {

        super(bindingComponent, view, id);

        this.titleView = titleView;
        this.listView = listView;
    }

    public static final int EMPTY_FLAGS = 0;

}
