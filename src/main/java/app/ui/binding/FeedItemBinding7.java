/*
 * Abstract data-binding holder for a feed card: the constructor keeps fifteen of the nineteen
 * views it is given in final fields, and a FeedViewModel and a Feed item are held as public fields
 * with abstract setters for a subclass to implement. Nothing here binds data to the views; that
 * work belongs to the subclass's setters and rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.di.ui.state.FeedViewModel;

import com.app.campk12.coding.feed.domain.Feed;

/**
 * Binding entry for FeedItemBinding7.
 */
public abstract class FeedItemBinding7 extends ViewDataBinding {
    public static final int sNone = 0;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final TextView commentCountText;
    @NonNull
    public final TextView shareCountText;
    @NonNull
    public final TextView viewCountText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final LinearLayout actionRow;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView authorText;
    /**
     * Public and mutable; both start null until a setter or a direct write fills them.
     */
    public FeedViewModel presenter;
    public Feed feed;

    /**
     * logoImage, YearsText, actionDivider and cardContainer are not stored, and labelText is kept
     * as tagText, so code looking for the label view must use tagText.
     */
    public FeedItemBinding7(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView logoImage, TextView YearsText, TextView dateText, TextView authorText, View actionDivider, CardView cardContainer, TextView contentText, TextView likeCountText, TextView commentCountText, TextView shareCountText, TextView viewCountText, TextView labelText, ViewPager2 pager, LinearLayout actionRow, ImageView avatarImage, TextView timeText, TextView levelText, TextView scoreText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.dateText = dateText;
        this.authorText = authorText;
        this.contentText = contentText;
        this.likeCountText = likeCountText;
        this.commentCountText = commentCountText;
        this.shareCountText = shareCountText;
        this.viewCountText = viewCountText;
        this.tagText = labelText;
        this.pager = pager;
        this.actionRow = actionRow;
        this.avatarImage = avatarImage;
        this.timeText = timeText;
        this.levelText = levelText;
        this.scoreText = scoreText;
    }

    /**
     * Both setters accept null; how a null presenter or feed shows on screen is left to the
     * subclass.
     */
    public abstract void setPresenter(@Nullable FeedViewModel presenter);
    public abstract void setFeed(@Nullable com.app.campk12.coding.feed.domain.Feed feed);

}
