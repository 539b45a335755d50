/*
 * Abstract data binding for a feed item, with a Feed and a FeedViewModel variable set through
 * abstract setters. The constructor keeps five of its seven views, storing them under field names
 * that differ from its parameter names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.di.ui.state.FeedViewModel;
import com.app.campk12.coding.feed.domain.Feed;

public abstract class FeedItemBinding extends ViewDataBinding {
   public static final int DEFAULT_TYPE = 0;
   @Nullable
   public FeedViewModel mViewModel;
   @Nullable
   public Feed mFeed;
   @NonNull
   public final TextView titleView;
   @NonNull
   public final TextView subtitleView;
   @NonNull
   public final TextView dateView;
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final FeedCardBinding actionsView;

   /**
    * The mapping is by name only in appearance: feedContainer becomes titleView, userContainer
    * becomes subtitleView, and userName becomes dateView. The dateView and logoContainer
    * parameters are not stored.
    */
   public FeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView feedContainer, CardView logoContainer, TextView userContainer, TextView userName, TextView dateView, ImageView imageView, FeedCardBinding counterView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.titleView = feedContainer;
      this.subtitleView = userContainer;
      this.dateView = userName;
      this.imageView = imageView;
      this.actionsView = counterView;
   }

   public abstract void setFeed(@Nullable Feed feed);

   public abstract void setViewModel(@Nullable FeedViewModel viewModel);
}
