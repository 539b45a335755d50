/*
 * Abstract data-binding base for the duels card feed item. It holds a title text view and the
 * included FeedCardBinding user card, and its constructor only stores them after the base call.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.app.campk12.coding.R;

/**
 * Base of the duels card feed item: a title over the included user card.
 */
public abstract class ToolbarBinding2 extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final FeedCardBinding headerContent;

    public ToolbarBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , android.widget.TextView titleView
            , FeedCardBinding headerContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.headerContent = headerContent;
    }

    @NonNull
    public static ToolbarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates feed_duels_card_item with the default component. Because this class is
        // abstract, the object returned is the concrete binding that the library creates for that
        // layout.
        return ViewDataBinding.<ToolbarBinding2>inflateInternal(inflater, R.layout.feed_duels_card_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
