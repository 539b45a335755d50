/*
 * Binds one feed post to its row. setFeed and setActions store the post and the view model, raise
 * bits in a dirty-flag word and ask for a rebind; executeBindings later reads and clears those
 * bits to decide which views to refresh. The post's title, hash tags, like count and liked state,
 * pin icon and relative time are all written together whenever the post has changed or a full
 * invalidation is pending. A click on the share view goes through an indexed listener back to
 * onItemClick, which sets the view model's message to the post title. Every read and write of the
 * flag word happens under the binding's own lock.
 */
package app.ui.binding;

import app.ui.binding.adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.events.TimeAgoFormatter;
import app.di.ui.state.FeedViewModel;
import app.ui.click.IndexedClickListener;
import com.app.campk12.coding.R;
import com.app.campk12.coding.feed.domain.Feed;
import com.app.campk12.coding.feed.domain.FeedBasicPost;

import java.util.List;

public class FeedPostBinding extends FeedItemBinding6 implements IndexedClickListener.ClickCallback {

    /**
     * Maps the layout ids of views that have no binding expression to their slots in the array
     * that mapBindings fills. The tagged views take slots 1 to 6, and the root takes slot 0.
     */
    @NonNull
    public static final SparseIntArray mViewIdS;

    static {
        mViewIdS = new SparseIntArray();
        mViewIdS.put(R.id.action_container, 7);
        mViewIdS.put(R.id.comment, 8);
        mViewIdS.put(R.id.common_container, 9);
        mViewIdS.put(R.id.date, 10);
        mViewIdS.put(R.id.image_container, 11);
        mViewIdS.put(R.id.pin, 12);
    }

    /**
     * Bit 1 means the post changed, bit 2 the view model and bit 4 a full invalidation. Bits 8 to
     * 64 are added only inside executeBindings, to pick which time text is computed.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout root;
    @Nullable
    public final View.OnClickListener shareListener;

    public FeedPostBinding(@Nullable DataBindingComponent bindingComponentR, @NonNull View rootR) {
        // Thirteen slots: the root, six tagged views and six views listed in mViewIdS.
        this(bindingComponentR, rootR, mapBindings(bindingComponentR, rootR, 13, null, mViewIdS));
    }

    // Receives the views found by mapBindings, indexed as in mViewIdS and the layout tags.
    private FeedPostBinding(DataBindingComponent bindingComponentR, View rootR, Object[] bindings) {
        super(bindingComponentR, rootR, 0, (ImageView) bindings[7], (TextView) bindings[8], (TextView) bindings[9],
                (View) bindings[12], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[5],
                (ViewPager2) bindings[10], (LinearLayout) bindings[11], (ImageView) bindings[2],
                (TextView) bindings[6], (TextView) bindings[3]);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with bit 4 alone.
        mDirtyFlags = -1L;
        // Clearing the tags removes the binding markers that the layout put on these views.
        super.titleView.setTag(null);
        super.commentsView.setTag(null);
        super.countView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        super.iconView.setTag(null);
        super.shareView.setTag(null);
        super.dateView.setTag(null);
        // Tags the root with this binding so that bind() and DataBindingUtil can find it again
        // from the view.
        rootR.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.shareListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(final int uiPositionP, final View invokerP) {
        // A click does nothing unless the post, its basic part and the view model are all present.
        // The index passed in is not used.
        final Feed localFeed = super.feed;
        final FeedViewModel actionsP = super.actions;
        if (actionsP != null && localFeed != null) {
            final FeedBasicPost basicPost = localFeed.basicPost;
            if (basicPost != null) {
                actionsP.getMessage().setValue(basicPost.title);
            }
        }
    }

    @Override
    public void executeBindings() {
        long mDirtyFlagsLocalR;
        // Takes a snapshot of the flags and clears them under the lock. A change made during the
        // pass therefore sets fresh bits and schedules a new pass instead of being lost.
        synchronized (this) {
            mDirtyFlagsLocalR = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final Feed feedP = super.feed;
        // 5 is post bit 1 plus invalidation bit 4, so a change to the view model alone (bit 2)
        // rewrites none of these views.
        final long feedDirtyMask = mDirtyFlagsLocalR & 5L;
        List<String> hashTagsP;
        String titleP;
        boolean pinnedP;
        int likesP;
        boolean likedP;
        int pinVisibility;
        if (feedDirtyMask != 0L) {
            final FeedBasicPost basicPost;
            if (feedP != null) {
                basicPost = feedP.basicPost;
            } else {
                basicPost = null;
            }
            final Boolean isPinned;
            final Integer totalLikes;
            final Boolean isLiked;
            if (basicPost != null) {
                isPinned = basicPost.isPinned;
                totalLikes = basicPost.totalLikes;
                hashTagsP = basicPost.hashTags;
                isLiked = basicPost.isLiked;
                titleP = basicPost.title;
            } else {
                hashTagsP = null;
                isLiked = null;
                isPinned = null;
                totalLikes = null;
                titleP = null;
            }
            // safeUnbox turns a null flag or count into false or 0. A post without a basic part
            // therefore shows no pin, 0 likes and an unselected count.
            pinnedP = ViewDataBinding.safeUnbox(isPinned);
            likesP = ViewDataBinding.safeUnbox(totalLikes);
            likedP = ViewDataBinding.safeUnbox(isLiked);
            if (feedDirtyMask != 0L) {
                // Selects which of the two time texts below gets computed.
                if (pinnedP) {
                    // Example: a pinned post adds 0x10 and 0x40, so the relative time is formatted
                    // straight into feedStart. An unpinned post adds 0x8 and 0x20 and fills
                    // fullTimeText instead.
                    mDirtyFlagsLocalR |= 0x10L | 0x40L;
                } else {
                    mDirtyFlagsLocalR |= 0x8L | 0x20L;
                }
            }
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so for an unpinned post the icon is
            // hidden but keeps its space in the layout.
            pinVisibility = pinnedP ? 0 : 4;
        } else {
            hashTagsP = null;
            pinVisibility = 0;
            likedP = false;
            pinnedP = false;
            likesP = 0;
            titleP = null;
        }
        String feedStart;
        String fullTimeText;
        // 0x18 covers both selector bits. A null post still formats timestamp 0.
        if ((mDirtyFlagsLocalR & 0x18L) != 0L) {
            final long timestampP;
            if (feedP != null) {
                timestampP = feedP.timeStamp;
            } else {
                timestampP = 0L;
            }
            if ((mDirtyFlagsLocalR & 0x10L) != 0L) {
                feedStart = TimeAgoFormatter.formatEpochRelative(timestampP);
            } else {
                feedStart = null;
            }
            if ((mDirtyFlagsLocalR & 0x8L) != 0L) {
                fullTimeText = TimeAgoFormatter.formatEpochRelative(timestampP);
            } else {
                fullTimeText = null;
            }
        } else {
            feedStart = null;
            fullTimeText = null;
        }
        final long bindDirtyMask = mDirtyFlagsLocalR & 5L;
        if (bindDirtyMask != 0L) {
            if (!pinnedP) {
                // For an unpinned post feedStart is still null at this point, so the date view
                // gets fullTimeText instead.
                feedStart = fullTimeText;
            }
        } else {
            feedStart = null;
        }
        if (bindDirtyMask != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(super.titleView, titleP);
            BindingAdapters.setHashTags(super.commentsView, hashTagsP);
            BindingAdapters.setIntText(super.countView, likesP);
            BindingAdapters.bindSelected(super.countView, likedP);
            super.iconView.setVisibility(pinVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(super.dateView, feedStart);
        }
        // Bit 4 comes only from invalidateAll, so the listener is attached after creation and
        // again on each full invalidation.
        if ((mDirtyFlagsLocalR & 4L) != 0L) {
            super.shareView.setOnClickListener(this.shareListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending post or view model bits are replaced. Bit 4
            // alone still rewrites every view, because both masks above include it.
            mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int uiPositionP, final Object object, final int actionP) {
        return false;
    }

    @Override
    public void setFeed(@Nullable final Feed object) {
        super.feed = object;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the post's bindable property id before the rebind is scheduled.
        super.notifyPropertyChanged(0x17);
        super.requestRebind();
    }

    @Override
    public void setActions(@Nullable final FeedViewModel object) {
        super.actions = object;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.notifyPropertyChanged(0x53);
        super.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

    @NonNull
    public static FeedPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the admin basic feed item layout with the default binding component. The
        // one-argument overload uses no parent and does not attach.
        return ViewDataBinding.<FeedPostBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.feed_admin_basic_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedPostBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<FeedPostBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.feed_admin_basic_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FeedPostBinding bind(@NonNull android.view.View view) {
        return (FeedPostBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.feed_admin_basic_item);
    }
}
