/*
 * Abstract binding base for a feed card. It stores title, icon, date, count and likes views and
 * declares setFeed and setActions, which a subclass implements to bind a Feed and its
 * FeedViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.campk12.coding.feed.domain.Feed;

import app.di.ui.state.FeedViewModel;

public abstract class FeedCardBinding extends ViewDataBinding {
    /**
     * Hold whatever a subclass stores; this base class never reads them.
     */
    public Feed feed;
    public FeedViewModel actions;

    public final TextView titleView;
    public final ImageView iconView;
    public final TextView dateView;
    public final TextView countView;
    public final TextView likesView;

    /**
     * container is accepted but not stored.
     */
    public FeedCardBinding(
            Object bindingComponent,
            View view,
            int id,
            TextView titleView,
            View container,
            ImageView iconView,
            TextView dateView,
            TextView countView,
            TextView likesView
    ) {

        super(bindingComponent, view, id);

        this.titleView = titleView;
        this.iconView = iconView;
        this.dateView = dateView;
        this.countView = countView;
        this.likesView = likesView;
    }

    public abstract void setFeed(Feed feed);

    public abstract void setActions(FeedViewModel actions);

}
