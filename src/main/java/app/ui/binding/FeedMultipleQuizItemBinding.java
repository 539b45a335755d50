/*
 * Binds a feed post that carries several quizzes. mapBindings fills nine view slots: six go to
 * FeedListBinding, two are kept as the skill and coin totals, and the feed_user_item include
 * becomes feedCard. setFeed and setPresenter store their value, set a dirty bit and request a
 * rebind. executeBindings reads and clears the bits under the lock, forwards the feed and
 * presenter to feedCard, then runs feedCard's own pending bindings. invalidateAll and
 * hasPendingBindings also reach into feedCard, so the header is invalidated and reported together
 * with this binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.di.ui.state.FeedViewModel;
import com.app.campk12.coding.R;
import com.app.campk12.coding.feed.domain.Feed;

/**
 * A feed post with several quizzes: the user header, the quiz list and the skill and coin totals.
 */
public class FeedMultipleQuizItemBinding extends FeedListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Nine slots, one per tagged view or include; the root, index 0, holds the feed_user_item
        // include, which mapBindings stores in slot 6 as a binding object.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"feed_user_item"}, new int[] {6}, new int[] {R.layout.feed_user_item});
    }

    @NonNull
    public final TextView totalSkills;
    @NonNull
    public final TextView totalCoins;
    /**
     * Starts at -1, every bit set, until the constructor's invalidateAll replaces it with 0x4; bit
     * 0x1 is the feed, 0x2 the presenter and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1;

    public FeedMultipleQuizItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, null));
    }

    private FeedMultipleQuizItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match FeedListBinding's parameters. Slot 6 is cast to FeedCardBinding
        // because an include is stored as its binding, not as a view, which is also why its tag is
        // not cleared below.
        super(bindingComponent, root, 1, (TextView) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5], (FeedCardBinding) bindings[6]);
        this.totalSkills = (TextView) bindings[7];
        this.totalCoins = (TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        // Links feedCard to this binding, so a rebind it requests is scheduled through this one.
        setContainedBinding((ViewDataBinding) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Marks the header fully dirty as well; without it a full rebind would leave the header's
        // own bindings as they were.
        feedCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (feedCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFeed(@Nullable Feed feed) {
        this.feed = feed;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Feed getFeed() {
        return feed;
    }

    @Override
    public void setPresenter(@Nullable FeedViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public FeedViewModel getPresenter() {
        return presenter;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so values reach this binding only through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing inside the lock means a setter that runs during binding sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header shows the feed's camper: a new feed (0x1), presenter (0x2) or full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            feedCard.setFeed(feed);
        }
        // Example: after only setFeed the bits are 0x1; 0x1 & 0x5 is nonzero, so the feed is
        // passed on, while 0x1 & 0x6 is 0, so setActions is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            feedCard.setActions(presenter);
        }
        // Runs in the same pass, after feedCard has received the feed and presenter.
        executeBindingsOn(feedCard);
    }

    @NonNull
    public static FeedMultipleQuizItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FeedMultipleQuizItemBinding>inflateInternal(inflater, R.layout.feed_multiple_quiz_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
