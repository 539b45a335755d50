/*
 * Abstract data-binding base for a feed card that shows an image, a loader, count and description
 * texts and an included FeedCardBinding, bound to a Feed and a FeedViewModel through two abstract
 * setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.ui.state.FeedViewModel;

import com.app.campk12.coding.feed.domain.Feed;

public abstract class FeedItemBinding8 extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public FeedViewModel mViewModel;
    public Feed mFeed;
    public final TextView coinCount;
    public final ImageView imageView;
    public final FeedCardBinding userItem;
    public final ProgressBar certificateLoader;
    public final TextView description;
    public final TextView skillCount;

    /**
     * Keeps six of the nine views by position; textView2, view2 and textView5 are accepted but not
     * stored.
     */
    public FeedItemBinding8(Object obj, View view, int i, ImageView imageView, ProgressBar progressBar, TextView textView, TextView textView2, TextView textView3, View view2, TextView textView4, TextView textView5, FeedCardBinding feedCardBinding) {
        super(obj, view, i);
        this.imageView = imageView;
        this.certificateLoader = progressBar;
        this.skillCount = textView;
        this.description = textView3;
        this.coinCount = textView4;
        this.userItem = feedCardBinding;
    }

    public abstract void setFeed(Feed feed);

    public abstract void setViewModel(FeedViewModel feedViewModel);
}
