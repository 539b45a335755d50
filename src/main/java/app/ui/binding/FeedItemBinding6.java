/*
 * Abstract binding base for a feed post. It keeps text views, an icon, a ViewPager2 for media and
 * a LinearLayout page indicator, and leaves setFeed and setActions to a subclass that binds a Feed
 * and its FeedViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.campk12.coding.feed.domain.Feed;

import app.di.ui.state.FeedViewModel;

public abstract class FeedItemBinding6 extends ViewDataBinding {
    public Feed feed;
    public FeedViewModel actions;

    public final TextView titleView;
    public final TextView description;
    public final TextView dateView;
    public final TextView countView;
    public final ViewPager2 mediaViewpager;
    public final LinearLayout pageIndicator;
    public final ImageView iconView;
    public final TextView shareView;
    public final TextView commentsView;

    /**
     * Parameter names do not match field names: subtitleView becomes description, pager becomes
     * mediaViewpager, tagList becomes pageIndicator and likesView becomes shareView. imageEnd,
     * labelView and container are not stored.
     */
    public FeedItemBinding6(
            Object bindingComponent,
            View view,
            int id,
            ImageView imageEnd,
            TextView labelView,
            TextView titleView,
            View container,
            TextView subtitleView,
            TextView dateView,
            TextView countView,
            ViewPager2 pager,
            LinearLayout tagList,
            ImageView iconView,
            TextView likesView,
            TextView commentsView
    ) {

        super(bindingComponent, view, id);

        this.titleView = titleView;
        this.description = subtitleView;
        this.dateView = dateView;
        this.countView = countView;
        this.mediaViewpager = pager;
        this.pageIndicator = tagList;
        this.iconView = iconView;
        this.shareView = likesView;
        this.commentsView = commentsView;
    }

    public abstract void setFeed(Feed feed);

    public abstract void setActions(FeedViewModel actions);

    public static final int EMPTY_FLAGS = 0;

}
