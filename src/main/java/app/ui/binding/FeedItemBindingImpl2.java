/*
 * Concrete binding for feed_certificate_item that pushes the Feed and FeedViewModel into the
 * included user-item binding and turns taps on the image into a view-model update. Setters record
 * a bit in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the same lock and applies only the affected parts. A tap goes through IndexedClickListener
 * to onItemClick, which reads whatever feed and view model are current at that moment.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import app.di.ui.state.FeedViewModel;
import app.ui.click.IndexedClickListener;

import com.app.campk12.coding.R;
import com.app.campk12.coding.feed.domain.Feed;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public class FeedItemBindingImpl2 extends FeedItemBinding8 implements IndexedClickListener.ClickCallback {
   /**
    * Declares one included layout at slot 2, under the root at slot 0, in a ten-slot bindings
    * array.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
   public static final SparseIntArray sViewsWithIds;
   public final ConstraintLayout mboundView0;
   public long mDirtyFlags;
   public final View.OnClickListener mCallback9;

   static {
      sIncludes.setIncludes(0, new String[]{"feed_user_item"}, new int[]{2}, new int[]{2131493010});
        // Maps view ids to their slots in the bindings array, so mapBindings can place views that
        // carry an id but no binding tag.
        sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131296755, 3);
      sViewsWithIds.put(2131296608, 4);
      sViewsWithIds.put(R.id.title, 5);
      sViewsWithIds.put(R.id.subtitle, 6);
      sViewsWithIds.put(R.id.line, 7);
      sViewsWithIds.put(R.id.image, 8);
      sViewsWithIds.put(R.id.button, 9);
   }

   public FeedItemBindingImpl2(DataBindingComponent bindingComponent6, View view1) {
      // mapBindings walks the inflated tree once and returns the ten slots that the private
      // constructor unpacks by index.
      this(bindingComponent6, view1, mapBindings(bindingComponent6, view1, 10, sIncludes, sViewsWithIds));
   }

   private FeedItemBindingImpl2(DataBindingComponent bindingComponent6, View view1, Object[] bindings) {
       // The 1 reserves one observed local field, which onFieldChange handles as userItem; the
       // remaining arguments are cast from their slots in the order the base constructor expects.
       super(bindingComponent6, view1,1, (ImageView)bindings[1], (ProgressBar)bindings[4], (TextView)bindings[9], (TextView)bindings[8], (TextView)bindings[3], (View)bindings[7], (TextView)bindings[6], (TextView)bindings[5], (FeedCardBinding)bindings[2]);
       // All bits stay set until invalidateAll below narrows them to 8.
       this.mDirtyFlags = -1L;
       this.imageView.setTag((Object)null);
       this.mboundView0 = (ConstraintLayout)bindings[0];
       this.mboundView0.setTag((Object)null);
       // Makes userItem a child of this binding, so its rebind requests go through this binding.
       if (this.userItem != null) {
           setContainedBinding(this.userItem);
       }

       // Lets DataBindingUtil find this binding from the root view.
       view1.setTag(androidx.databinding.library.R.id.dataBinding, this);
       // Index 1 reaches onItemClick as its first argument, which that method does not read.
       this.mCallback9 = new IndexedClickListener(this, 1);
       this.invalidateAll();
   }

   /**
    * Reports pending work if this binding has dirty bits or the included user item still has work;
    * the lock covers only the read of mDirtyFlags.
    */
   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.userItem.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 8 is the full-refresh bit and falls inside every mask in executeBindings, so the
         // click listener, feed and actions are all reapplied.
         this.mDirtyFlags = 8L;
      }

      // The included binding is invalidated as well, so its own views are redrawn too.
      this.userItem.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
         case 0:
            return this.onChangeUserItem((FeedCardBinding)object, fieldId);
         default:
            return false;
      }
   }

   /**
    * Field id 0 marks a change of the whole included binding and sets bit 1; any other property id
    * returns false, so no rebind follows.
    */
   private boolean onChangeUserItem(FeedCardBinding userItem, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
   }

   @Override
   public void setFeed(Feed feed) {
      this.mFeed = feed;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      // Notifies observers of this binding with the same id that setVariable routes to setFeed.
      notifyPropertyChanged(23);
      this.requestRebind();
   }

   @Override
   public void setViewModel(FeedViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      notifyPropertyChanged(83);
      this.requestRebind();
   }

   public FeedViewModel getViewModel() {
       return mViewModel;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags6;
      // Reading and clearing the flags in one locked step means a setter that runs during this
      // pass leaves its bit for the next pass.
      synchronized(this) {
         dirtyFlags6 = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      Feed feed2 = this.mFeed;
      FeedViewModel viewModel3 = this.mViewModel;
      // The masks are 10 for feed or full refresh (2|8), 8 for full refresh only and 12 for view
      // model or full refresh (4|8). After setFeed alone the flags are 2, so 10&2 is nonzero and
      // the feed goes to userItem, while the listener and the actions are left as they are.
      long dirtyFlags7 = 10L & dirtyFlags6;
      long dirtyFlags8 = 8L & dirtyFlags6;
      long dirtyFlags9 = 12L & dirtyFlags6;
      if (dirtyFlags8 != 0L) {
         this.imageView.setOnClickListener(this.mCallback9);
      }

      if (dirtyFlags7 != 0L) {
         this.userItem.setFeed(feed2);
      }

      if (dirtyFlags9 != 0L) {
         this.userItem.setActions(viewModel3);
      }

      // Runs the included binding's pending work within this pass, after its inputs were set
      // above.
      executeBindingsOn(this.userItem);
   }

    @Override
    public final void onItemClick(int unused, View view) {
        Feed feed = this.mFeed;
        FeedViewModel viewModel = this.mViewModel;

        // Only the view model is null-checked here; a null view model turns the tap into a no-op.
        boolean hasFeed = viewModel != null;

        if (hasFeed) {
            Objects.requireNonNull(viewModel);
            // Throws if no feed was ever set, so a tap before setFeed fails instead of posting
            // null.
            Intrinsics.checkNotNullParameter(feed, "feed");
            // The feed reaches getLastFeed only while the view model allows clicks.
            if (viewModel.isClickAllowed()) {
                viewModel.getLastFeed().setValue(feed);
            }
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Routes a generic variable by id. Unknown ids return false, and a value of the wrong type for
    // a known id throws ClassCastException.
    if (23 == variableId) {
      setFeed((Feed) variable);
    } else if (83 == variableId) {
      setViewModel((FeedViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

    @NonNull
    public static FeedItemBindingImpl2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates feed_certificate_item; the cast assumes that layout maps to this class.
        return ViewDataBinding.<FeedItemBindingImpl2>inflateInternal(inflater, com.app.campk12.coding.R.layout.feed_certificate_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedItemBindingImpl2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<FeedItemBindingImpl2>inflateInternal(inflater, com.app.campk12.coding.R.layout.feed_certificate_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FeedItemBindingImpl2 bind(@NonNull android.view.View view) {
        return (FeedItemBindingImpl2) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.feed_certificate_item);
    }
}
