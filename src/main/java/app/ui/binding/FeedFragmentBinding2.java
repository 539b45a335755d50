/*
 * Binds a feed card layout made of a count text and one included FeedCardBinding, statusBinding.
 * setFeed and setHandler store their values and set dirty bits. executeBindings formats the feed's
 * totalCoins into the count text, passes the feed and the handler to the included binding, and
 * then runs that binding's own pending work in the same pass. The included binding is watched as
 * local field 0, and invalidateAll and hasPendingBindings both reach into it, so the two bindings
 * rebind together.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.app.campk12.coding.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.di.ui.state.FeedViewModel;

import com.app.campk12.coding.feed.domain.Feed;

public class FeedFragmentBinding2 extends FeedFragmentBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedBindings;
    public static final SparseIntArray viewIdMap;

    static {
        // Describes six binding slots and one include placed inside the view at index 0.
        includedBindings = new ViewDataBinding.IncludedLayouts(6);
        // Slot 2 here must match bindings[2] in the constructor, which is cast to
        // FeedCardBinding.
        includedBindings.setIncludes(0,
                new String[]{"feed_user_item"},
                new int[]{2},
                new int[]{2131493010});
        // Slots 3 to 5 are found by view id.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296755, 3);
        viewIdMap.put(2131297122, 4);
        viewIdMap.put(2131297243, 5);
    }

    /**
     * The bits are 0x1 included binding changed, 0x2 feed, 0x4 handler and 0x8 full rebind.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    //noinspection all
    public FeedFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, includedBindings, viewIdMap));
    }

    // the mapped views are looked up once and handed to the base constructor
    private FeedFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that watches the included binding.
        super(bindingComponent, root, 1,
                (TextView) bindings[1],
                (TextView) bindings[3],
                (ViewPager2) bindings[4],
                (LinearLayout) bindings[5],
                (FeedCardBinding) bindings[2]);
        this.countView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // link the included binding back to this one
        ViewDataBinding statusBinding = this.statusBinding;
        if (statusBinding != null) {
            setContainedBinding(statusBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Feed feed = this.feed;
        String countViewAndroidStringFeedNumberCoinsStringTotalCoins = null;
        Object totalCoins = null;
        FeedViewModel handler = this.handler;
        // 0xa means feed changed or a full rebind. A null feed leaves totalCoins null, and that
        // null is passed to the format string as it is rather than replaced by 0.
        if ((dirtyFlags & 0xaL) != 0) {
            if (feed != null) {
                // read feed.totalCoins
                totalCoins = feed.totalCoins;
            }
            countViewAndroidStringFeedNumberCoinsStringTotalCoins = String.format(
                    countView.getResources().getString(2131886203),
                    totalCoins);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView,
                    countViewAndroidStringFeedNumberCoinsStringTotalCoins);
            // The included card gets the same feed in the same step as the count text, so both
            // show one feed.
            this.statusBinding.setFeed(feed);
        }
        // 0xc means handler changed or a full rebind; the handler becomes the card's actions.
        if ((dirtyFlags & 0xcL) != 0) {
            this.statusBinding.setActions(handler);
        }
        // Runs unconditionally, so a change reported by the included binding (bit 0x1, which
        // neither mask above tests) is still applied within this pass.
        executeBindingsOn(this.statusBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included binding counts as pending here too.
        if (this.statusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // Invalidating the child as well makes a full rebind redraw the card, not just the count
        // text.
        this.statusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included card binding; any other id is ignored.
                return onChangeStatusBinding((FeedCardBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStatusBinding(FeedCardBinding StatusBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and reports the change as handled; any other field id
            // returns false.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFeed(Feed Feed) {
        this.feed = Feed;
        synchronized (this) {
            // Sets the feed bit, which drives both the count text and the card's feed.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public void setHandler(FeedViewModel Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Sets the handler bit, which only updates the card's actions.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable is accepted by id; setFeed and setHandler are the only entry points.
    return false;
  }

    @NonNull
    public static FeedFragmentBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates feed_challenge_event_item and returns its generated binding as this type.
        return ViewDataBinding.<FeedFragmentBinding2>inflateInternal(inflater, com.app.campk12.coding.R.layout.feed_challenge_event_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedFragmentBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<FeedFragmentBinding2>inflateInternal(inflater, com.app.campk12.coding.R.layout.feed_challenge_event_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FeedFragmentBinding2 bind(@NonNull android.view.View view) {
        return (FeedFragmentBinding2) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.feed_challenge_event_item);
    }
}
