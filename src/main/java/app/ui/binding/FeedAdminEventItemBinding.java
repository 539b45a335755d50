/*
 * Data binding for the feed_admin_event_item layout, built on FeedItemBinding7. The constructor
 * splits 26 mapped views between the superclass and its own fields. The setters for presenter and
 * feed store the value, set a dirty bit and request a rebind. executeBindings snapshots and clears
 * the bits, then fills the inherited text views, tags, like count and state and view count from
 * the feed's event post. Reads and writes of mDirtyFlags are synchronized on the binding, so a
 * setter on another thread cannot lose a bit between snapshot and reset.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.di.ui.state.FeedViewModel;
import com.app.campk12.coding.R;
import com.app.campk12.coding.feed.domain.Feed;

/**
 * An event post of the feed: texts, the media pager with its page dots, the like counter and the event date and time.
 */
public class FeedAdminEventItemBinding extends FeedItemBinding7 {

    @NonNull
    public final ViewPager2 mediaViewpager;
    @NonNull
    public final LinearLayout pageIndicator;
    @NonNull
    public final TextView likes;
    @NonNull
    public final TextView eventDate;
    @NonNull
    public final TextView eventTime;
    @NonNull
    public final TextView calenderEmoji;
    @NonNull
    public final TextView timeEmoji;
    /**
     * Bits: 0x1 presenter, 0x2 feed, 0x4 full rebind. The initial -1 reports pending bindings
     * until the first executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public FeedAdminEventItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 26 slots; slot 0 is the root and the rest are
        // the tagged child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, null));
    }

    private FeedAdminEventItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 19 go to FeedItemBinding7. Slot 14 is passed there and is also kept here as
        // mediaViewpager; slots 20 to 25 exist only in this class.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (View) bindings[6], (CardView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (ViewPager2) bindings[14], (LinearLayout) bindings[15], (ImageView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19]);
        // The same ViewPager2 instance the superclass received.
        this.mediaViewpager = (ViewPager2) bindings[14];
        this.pageIndicator = (LinearLayout) bindings[20];
        this.likes = (TextView) bindings[21];
        this.eventDate = (TextView) bindings[22];
        this.eventTime = (TextView) bindings[23];
        this.calenderEmoji = (TextView) bindings[24];
        this.timeEmoji = (TextView) bindings[25];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[13]).setTag(null);
        ((View) bindings[14]).setTag(null);
        ((View) bindings[15]).setTag(null);
        ((View) bindings[16]).setTag(null);
        ((View) bindings[17]).setTag(null);
        ((View) bindings[18]).setTag(null);
        ((View) bindings[19]).setTag(null);
        ((View) bindings[20]).setTag(null);
        ((View) bindings[21]).setTag(null);
        ((View) bindings[22]).setTag(null);
        ((View) bindings[23]).setTag(null);
        ((View) bindings[24]).setTag(null);
        ((View) bindings[25]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Exactly 0x4 clears any partial bits; executeBindings tests 0x4 inside its 0x6 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable FeedViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Example: setPresenter alone leaves flags at 0x1, and 0x1 & 0x6 is zero. The stored
            // presenter is therefore not read by executeBindings and no view changes.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public FeedViewModel getPresenter() {
        return presenter;
    }

    @Override
    public void setFeed(@Nullable Feed feed) {
        this.feed = feed;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public Feed getFeed() {
        return feed;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The event's texts and like state: a new feed (0x2) or a full rebind (0x4). The adapter
        // sets the media, the date and time, and the like taps.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null feed or a feed without an event post leaves post null. Every text below is
            // then set to null, the like count to 0 through safeUnbox, the selected state to false
            // and the views to 0.
            com.app.campk12.coding.feed.domain.FeedEventPost post = feed != null ? feed.getEventPost() : null;
            titleText.setText(post != null ? post.getTitle() : null);
            contentText.setText(post != null ? post.getText() : null);
            authorText.setText(post != null ? post.getEventTitle() : null);
            // Reads the timeStamp field directly; with no feed the formatter receives 0L.
            dateText.setText(app.analytics.events.TimeAgoFormatter.formatEpochRelative(feed != null ? feed.timeStamp : 0L));
            app.ui.binding.adapters.BindingAdapters.setHashTags(tagText, post != null ? post.getHashTags() : null);
            Integer likeCount = post != null ? post.getTotalLikes() : null;
            // safeUnbox turns a null Integer into 0 instead of throwing on unboxing.
            app.ui.binding.adapters.BindingAdapters.setIntText(likes, ViewDataBinding.safeUnbox(likeCount));
            app.ui.binding.adapters.BindingAdapters.bindSelected(likes, post != null && ViewDataBinding.safeUnbox(post.isLiked()));
            int views = post != null ? ViewDataBinding.safeUnbox(post.getViews()) : 0;
            // Example: 1 gives "1 view", while 0 or 2 give "0 views" and "2 views".
            viewCountText.setText(views != 1 ? views + " views" : views + " view"); // as FeedItemBinding3 words it
        }
    }

    @NonNull
    public static FeedAdminEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FeedAdminEventItemBinding>inflateInternal(inflater, R.layout.feed_admin_event_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
