/*
 * Binds the user card of a feed entry. setFeed and setActions store their values and raise dirty
 * bits; executeBindings then turns the post's user and timestamp into four texts and an image URL.
 * A click on the root goes through an indexed listener to onItemClick, which passes the stored
 * post to the view model's feed-detail holder if the model allows clicks. Flag reads and writes
 * share the binding's lock.
 */
package app.ui.binding;

import app.ui.binding.adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.analytics.events.TimeAgoFormatter;
import app.di.ui.state.FeedViewModel;
import app.ui.click.IndexedClickListener;
import com.app.campk12.coding.R;
import com.app.campk12.coding.feed.domain.Feed;
import com.app.campk12.coding.feed.domain.FeedUser;

public class FeedUserBinding2 extends FeedCardBinding implements IndexedClickListener.ClickCallback {

    /**
     * Only the line view is listed here; it takes slot 6 of the seven-slot array.
     */
    @Nullable
    public static final SparseIntArray mViewIdS;

    static {
        mViewIdS = new SparseIntArray();
        mViewIdS.put(R.id.line, 6);
    }

    /**
     * Bit 1 means the post changed, bit 2 the view model and bit 4 a full invalidation.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout root;
    @Nullable
    public final View.OnClickListener clickListener;

    public FeedUserBinding2(@Nullable DataBindingComponent bindingComponentR, @NonNull View rootR) {
        this(bindingComponentR, rootR, mapBindings(bindingComponentR, rootR, 7, null, mViewIdS));
    }

    // Receives the views found by mapBindings, indexed as in mViewIdS and the layout tags.
    private FeedUserBinding2(DataBindingComponent bindingComponentR, View rootR, Object[] bindings) {
        super(bindingComponentR, rootR, 0, (TextView) bindings[5], (View) bindings[6], (ImageView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        mDirtyFlags = -1L;
        super.titleView.setTag(null);
        super.iconView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        super.dateView.setTag(null);
        super.countView.setTag(null);
        super.likesView.setTag(null);
        rootR.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Index 1 is handed to the listener, but onItemClick ignores it.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(final int uiPositionP, final View invokerP) {
        final Feed localFeed = super.feed;
        final FeedViewModel uiClickListenerP = super.actions;
        // The post is passed on only when a model is present and isClickAllowed returns true. The
        // post itself may be null and is passed on as it is.
        if (uiClickListenerP != null && uiClickListenerP.isClickAllowed()) {
            uiClickListenerP.getFeedDetail().setValue(localFeed);
        }
    }

    @Override
    public void executeBindings() {
        long mDirtyFlagsLocalR;
        synchronized (this) {
            mDirtyFlagsLocalR = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final Feed feedP = super.feed;
        // 5 is the post bit plus the invalidation bit, so a change to the view model alone
        // refreshes no text.
        final long feedDirtyMask = 5L & mDirtyFlagsLocalR;
        String profilePicUrlP = null;
        final String nameP;
        final String feedStart;
        final String totalGradesP;
        final String totalCoinsP;
        if (feedDirtyMask != 0L) {
            final FeedUser userP;
            final long timestampP;
            if (feedP != null) {
                userP = feedP.user;
                timestampP = feedP.timeStamp;
            } else {
                timestampP = 0L;
                userP = null;
            }
            // With a null user, skills and coins stay 0 and show as "0", while the name and
            // picture URL stay null.
            int totalGrades = 0;
            final int totalCoins;
            if (userP != null) {
                profilePicUrlP = userP.profilePicUrl;
                nameP = userP.name;
                totalGrades = userP.skills;
                totalCoins = userP.coins;
            } else {
                totalCoins = 0;
                nameP = null;
            }
            // A null post formats timestamp 0.
            feedStart = TimeAgoFormatter.formatEpochRelative(timestampP);
            totalGradesP = String.valueOf(totalGrades);
            totalCoinsP = String.valueOf(totalCoins);
        } else {
            profilePicUrlP = null;
            totalCoinsP = null;
            totalGradesP = null;
            feedStart = null;
            nameP = null;
        }
        if (feedDirtyMask != 0L) {
            // Coins go to titleView, the name to dateView, skills to countView and the relative
            // time to likesView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(super.titleView, totalCoinsP);
            BindingAdapters.setImageUrl(super.iconView, profilePicUrlP);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(super.dateView, nameP);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(super.countView, totalGradesP);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(super.likesView, feedStart);
        }
        // Runs only when invalidateAll's bit 4 is pending. The listener is final, so setting it
        // once per full invalidation is enough.
        if ((mDirtyFlagsLocalR & 4L) != 0L) {
            this.root.setOnClickListener(this.clickListener);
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
            // Replaces any pending bits with 4, which still passes both masks above and rewrites
            // every view.
            mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int uiPositionP, final Object object, final int actionP) {
        return false;
    }

    @Override
    public void setFeed(@Nullable final Feed feedP) {
        super.feed = feedP;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(0x17);
        super.requestRebind();
    }

    @Override
    public void setActions(@Nullable final FeedViewModel actionsP) {
        super.actions = actionsP;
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
}
