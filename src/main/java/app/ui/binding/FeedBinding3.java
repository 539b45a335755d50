/*
 * Declares the abstract binding for a feed layout, holding the title and count text views, a
 * ViewPager2, a container and an included card binding, all supplied by a concrete subclass's
 * constructor. It also carries the feed and handler variables, which the subclass fills through
 * its setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.di.ui.state.FeedViewModel;

import com.app.campk12.coding.feed.domain.Feed;

public abstract class FeedBinding3 extends ViewDataBinding {

    /**
     * Stays null until a subclass's `setFeed` assigns it.
     */
    public Feed mFeed;
    public final FeedCardBinding statusBinding;

    public final TextView countView;

    public final LinearLayout container;

    public FeedViewModel mHandler;

    public final TextView titleView;

    public final ViewPager2 viewPager;
    public FeedBinding3(Object bindingComponent, View root, int localFieldCount
            , TextView titleView
            , TextView countView
            , ViewPager2 viewPager
            , LinearLayout container
            , FeedCardBinding statusBinding
    ) {
        // The superclass receives the local field count so it can size its observer slots.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.countView = countView;
        this.viewPager = viewPager;
        this.container = container;
        this.statusBinding = statusBinding;
    }
    public abstract void setFeed(Feed feed);

    public abstract void setHandler(FeedViewModel handler);

    public static final int DEFAULT_TYPE = 0;
}
