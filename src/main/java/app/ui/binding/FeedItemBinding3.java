/*
 * Binds one feed project row. setFeed and setPresenter each store their value, set a dirty bit and
 * request a rebind. executeBindings later copies the project's likes, liked state, image, name and
 * view count into the row, and passes the feed and presenter to the included header binding. All
 * pending work is kept in dirtyFlags, which the setters, invalidateAll and executeBindings change
 * under the object's lock. The constructor ends with invalidateAll so that the first pass binds
 * every view.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import app.ui.binding.adapters.BindingAdapters;

import com.app.campk12.coding.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.ui.state.FeedViewModel;

import com.app.campk12.coding.feed.domain.Feed;
import com.app.campk12.coding.feed.domain.FeedProject;
import com.google.android.material.chip.ChipGroup;

public class FeedItemBinding3
  extends FeedFragmentBinding
{
  /**
   * Describes one include placed under the root view, at slot 5 of the nine mapped views.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
  /**
   * Views found by resource id instead of by binding tag, each mapped to its slot (6 to 8) in the
   * mapped-views array.
   */
  public static final SparseIntArray VIEW_IDS;
  /**
   * Bit 0x2 marks the feed, 0x4 the presenter and 0x8 a full rebind. Starting with every bit set
   * keeps the binding pending until its first pass.
   */
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  
  static
  {
    sIncludes.setIncludes(0, new String[] { "feed_user_item" }, new int[] { 5 }, new int[] { 2131493010 });
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131296755, 6);
    VIEW_IDS.put(2131297333, 7);
    VIEW_IDS.put(2131296777, 8);
  }
  
  public FeedItemBinding3(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // mapBindings walks the inflated tree once and returns the nine views in slot order for the
    // private constructor.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 9, sIncludes, VIEW_IDS));
  }
  
  private FeedItemBinding3(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 1, (TextView)paramArrayOfObject[6], (View)paramArrayOfObject[8], (TextView)paramArrayOfObject[4], (ImageView)paramArrayOfObject[1], (TextView)paramArrayOfObject[2], (ChipGroup)paramArrayOfObject[7], (FeedCardBinding)paramArrayOfObject[5], (TextView)paramArrayOfObject[3]);
    // Clearing the binding tags that the layout put on bound views keeps them from being mapped
    // again.
    this.dateView.setTag(null);
    this.rootLayout = ((ConstraintLayout)paramArrayOfObject[0]);
    this.rootLayout.setTag(null);
    this.imageView.setTag(null);
    this.labelView.setTag(null);
    // setContainedBinding makes the header a child of this binding, so it follows this binding's
    // lifecycle and rebinds.
    setContainedBinding(this.headerLayout);
    this.footerView.setTag(null);
    // Storing this binding on the root view lets DataBindingUtil.getBinding find it from the view.
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long l;
    // Reading and clearing the bits in one locked step means a setter called during this pass sets
    // fresh bits and causes another pass, so its change is not lost.
    synchronized (this)
    {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Feed localFeed = this.feed;
    FeedViewModel localPresenter = this.presenter;
    // 0xA is the feed bit or the full-rebind bit, and only then are the project fields read.
    long l1 = l & 0xA;
    int i = 0;
    int views;
    String name;
    String imageUrl;
    String likesText;
    if (l1 != 0L)
    {
      FeedProject localProject;
      if (localFeed != null) {
        localProject = localFeed.project;
      } else {
        localProject = null;
      }
      // A null feed or a null project leaves likes at 0, liked false and views 0, so the row shows
      // "0" and "0 views".
      int liked;
      if (localProject != null)
      {
        imageUrl = localProject.imageUrl;
        views = localProject.views;
        name = localProject.name;
        i = localProject.likes;
        liked = localProject.isLiked ? 1 : 0;
      }
      else
      {
        liked = 0;
        imageUrl = null;
        name = null;
        views = 0;
      }
      // Up to here i holds the like count; after its text is made, i is reused for the liked flag.
      likesText = String.valueOf(i);
      i = liked;
    }
    else
    {
      likesText = null;
      imageUrl = null;
      name = null;
      views = 0;
    }
    long l2 = l & 0xC;
    if (l1 != 0L)
    {
      // The liked flag selects dateView, and the same view shows the like count.
      BindingAdapters.bindSelected(this.dateView, i != 0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, likesText);
      BindingAdapters.setImageUrl(this.imageView, imageUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, name);
      this.headerLayout.setFeed(localFeed);
      TextView localTextView = this.footerView;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localTextView, "$this$bindViews");
      // Only exactly one takes the singular: 1 gives "1 view", 0 gives "0 views" and 12 gives "12
      // views".
      localTextView.setText(views != 1 ? views + " views" : views + " view");
    }
    // 0xC is the presenter bit or the full-rebind bit.
    if (l2 != 0L) {
      this.headerLayout.setActions(localPresenter);
    }
    // The header runs its own pending bindings in this pass, after it has received its feed and
    // actions.
    executeBindingsOn(this.headerLayout);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // A pending change in the included header also counts, because executeBindings flushes it as
    // well.
    if (this.headerLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 8 is the one bit that both masks in executeBindings contain, so the next pass rebinds
      // every view. The header is invalidated too.
      this.dirtyFlags = 8L;
    }
    this.headerLayout.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Only field id 0 with property id 0 sets bit 0x1. Any other pair reports no change.
    if (paramInt1 != 0) {
      return false;
    }
    if (paramInt2 != 0) {
      return false;
    }
    synchronized (this)
    {
      this.dirtyFlags |= 0x1;
      return true;
    }
  }
  
  @Override
  public void setFeed(Feed paramFeed)
  {
    this.feed = paramFeed;
    synchronized (this)
    {
      this.dirtyFlags |= 0x2;
    }
    // notifyPropertyChanged informs this binding's property observers, and requestRebind then
    // schedules executeBindings.
    notifyPropertyChanged(23);
    requestRebind();
  }
  
  @Override
  public void setPresenter(FeedViewModel paramFeedViewModel)
  {
    this.presenter = paramFeedViewModel;
    synchronized (this)
    {
      this.dirtyFlags |= 0x4;
    }
    notifyPropertyChanged(83);
    requestRebind();
  }

  public FeedViewModel getPresenter() {
      return presenter;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so variables can only be set through the typed setters.
    return false;
  }

    @NonNull
    public static FeedItemBinding3 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates feed_project_item with the default component. A root given with attachToRoot
        // false supplies only layout parameters.
        return ViewDataBinding.<FeedItemBinding3>inflateInternal(inflater, com.app.campk12.coding.R.layout.feed_project_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedItemBinding3 inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<FeedItemBinding3>inflateInternal(inflater, com.app.campk12.coding.R.layout.feed_project_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FeedItemBinding3 bind(@NonNull android.view.View view) {
        // Creates a binding for an already inflated feed_project_item view through the default
        // component.
        return (FeedItemBinding3) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.feed_project_item);
    }
}
