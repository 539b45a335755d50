/*
 * Abstract data binding for a feed item. It keeps a text view, stored as description, and a nested
 * FeedCardBinding as actionBar. It also holds Feed and FeedViewModel fields, which subclasses fill
 * through setFeed and setDetailModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.ui.state.FeedViewModel;
import com.app.campk12.coding.feed.domain.Feed;

public abstract class FeedItemBinding5 extends ViewDataBinding {
  
  public static final int defaultIndex = 0;
  public final FeedCardBinding actionBar;
  public final TextView description;
  public Feed feed;
  public FeedViewModel detail;
  public FeedItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, FeedCardBinding actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = titleView;
    this.actionBar = actionBar;
  }

  public abstract void setFeed(Feed feed);

  public abstract void setDetailModel(FeedViewModel detail);
}
