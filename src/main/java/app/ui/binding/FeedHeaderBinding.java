/*
 * Abstract data binding base for a feed header: it keeps two nested include bindings and three
 * variables, feed, author and icon, whose setters a concrete subclass implements to push values
 * into the views.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.ui.state.FeedViewModel;
import com.app.campk12.coding.feed.domain.Feed;

public abstract class FeedHeaderBinding extends ViewDataBinding
{
  public static final int NO_VALUE = 0;
  public final QuizItemBinding3 titleView;
  public final FeedCardBinding extraView;
  public Drawable icon;
  public Feed feed;
  public FeedViewModel author;
  /**
   * headingView and descriptionBinding are stored as titleView and extraView; field names do not
   * match the parameter names.
   */
  public FeedHeaderBinding(
          Object bindingComponent, View root, int localFieldCount, TextView gradeView,
          QuizItemBinding3 headingView, FeedCardBinding descriptionBinding)
  {
    super(bindingComponent, root, localFieldCount);
    this.titleView = headingView;
    this.extraView = descriptionBinding;
  }

  public abstract void setFeed(@Nullable Feed item);

  public abstract void setAuthor(@Nullable FeedViewModel item);

  public abstract void setIcon(@Nullable Drawable item);
}
