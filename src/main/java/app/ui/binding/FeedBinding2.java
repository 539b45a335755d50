/*
 * Binds a feed row whose content is an included FeedCardBinding, forwarding a Feed and a
 * FeedViewModel to it. The setters record bits in dirtyFlags and request a rebind; executeBindings
 * passes only the changed values to actionBar and then runs actionBar's own pending bindings. The
 * included binding is also observed as local field 0, so its changes schedule a pass here.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import app.di.ui.state.FeedViewModel;
import com.app.campk12.coding.feed.domain.Feed;

public class FeedBinding2 extends FeedItemBinding5  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 actionBar changed, 0x2 feed, 0x4 detail model, 0x8 full refresh.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 (the root) includes one layout whose root fills slot 1 and becomes actionBar; the
        // bindings array has 3 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"feed_user_item"},new int[] {1}, new int[] {2131493010});
        sViewsWithIds = new SparseIntArray();
        // The one view found by id lands in slot 2, the TextView passed to the superclass.
        sViewsWithIds.put(2131296755,2);
    }

    public FeedBinding2(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FeedBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
            // Local field count 1 covers actionBar as field 0.
            super(dataBindingComponent, root, 1
                , (TextView) bindings[2]
                , (FeedCardBinding) bindings[1]);

                this.rootLayout =
            (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding as the container of actionBar so its rebinds are scheduled
        // through here.
        setContainedBinding(this.actionBar);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

@Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both masks 0xa and 0xc, so the next pass pushes both feed and detail
            // model.
            this.dirtyFlags = 8L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((FeedCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(FeedCardBinding ActionBar, int fieldId) {
        // Bit 0x1 matches neither mask, so such a change only runs a pass that ends in
        // executeBindingsOn(actionBar).
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; setters that run during the pass mark the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Feed localFeed = this.feed;
        FeedViewModel detailModel = this.detail;

        // 0xa: feed changed or full refresh; 0xc below is detail model or full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
                                    this.actionBar.setFeed(localFeed);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                                    this.actionBar.setActions(detailModel);
        }
        // Runs even when no bit above matched, so actionBar's own pending work is flushed each
        // pass.
        ViewDataBinding.executeBindingsOn(this.actionBar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while this binding has bits or actionBar does.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFeed(Feed Feed) {
        this.feed = Feed;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }


    @Override
    public void setDetailModel(FeedViewModel DetailModel) {
        // Variable id 83 routes here from setVariable and marks bit 0x4, which only mask 0xc
        // reads.
        this.detail = DetailModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    public FeedViewModel getDetailModel() {
        return detail;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (23 == variableId) {
      setFeed((Feed) variable);
    } else if (83 == variableId) {
      setDetailModel((FeedViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

    @NonNull
    public static FeedBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates feed_streak_item through the default binding component.
        return ViewDataBinding.<FeedBinding2>inflateInternal(inflater, com.app.campk12.coding.R.layout.feed_streak_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<FeedBinding2>inflateInternal(inflater, com.app.campk12.coding.R.layout.feed_streak_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FeedBinding2 bind(@NonNull android.view.View view) {
        return (FeedBinding2) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.feed_streak_item);
    }
}
