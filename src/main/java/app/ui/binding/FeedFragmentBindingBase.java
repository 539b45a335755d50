/*
 * Abstract data-binding base for the feed_challenge_event_item layout. It keeps typed references
 * to a count text, a description text, a media pager, its page-indicator row and an included
 * FeedCardBinding. It also declares a feed and a handler variable, whose setters a concrete
 * subclass implements. inflate delegates to inflateInternal with the default binding component.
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
 * Base of the challenge event feed item: the coins count, the pager and the included status card.
 */
public abstract class FeedFragmentBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView countView;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 mediaViewpager;
    @NonNull
    public final android.widget.LinearLayout pageIndicator;
    @NonNull
    public final FeedCardBinding statusBinding;
    /**
     * Bound variables; null until a subclass setter assigns them.
     */
    @Nullable
    public com.app.campk12.coding.feed.domain.Feed feed;
    @Nullable
    public app.di.ui.state.FeedViewModel handler;

    public FeedFragmentBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , android.widget.TextView countView
            , android.widget.TextView titleView
            , androidx.viewpager2.widget.ViewPager2 viewPager
            , android.widget.LinearLayout indicatorLayout
            , FeedCardBinding statusBinding
    ) {
        // The parameters map to fields under different names: titleView becomes description,
        // viewPager becomes mediaViewpager and indicatorLayout becomes pageIndicator.
        super(bindingComponent, root, localFieldCount);
        this.countView = countView;
        this.description = titleView;
        this.mediaViewpager = viewPager;
        this.pageIndicator = indicatorLayout;
        this.statusBinding = statusBinding;
    }

    public abstract void setFeed(@Nullable com.app.campk12.coding.feed.domain.Feed feed);

    public abstract void setHandler(@Nullable app.di.ui.state.FeedViewModel handler);

    @NonNull
    public static FeedFragmentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The concrete binding is chosen by the data-binding mapper for this layout id, and the
        // result is cast to this base type.
        return ViewDataBinding.<FeedFragmentBindingBase>inflateInternal(inflater, R.layout.feed_challenge_event_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
