/*
 * Declares the typed view fields and two nullable variables for a feed list layout whose concrete
 * binding implements setFeed and setPresenter. The constructor stores the RecyclerView, the second
 * and third TextViews as loadingView and footerView, and the included FeedCardBinding as feedCard.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ui.state.FeedViewModel;

import com.app.campk12.coding.feed.domain.Feed;

public abstract class FeedListBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final FeedCardBinding feedCard;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    public Feed feed;
    @Nullable
    public FeedViewModel presenter;

    public FeedListBinding(Object object, View view, int i, TextView textView, RecyclerView recyclerView,
                              TextView textView2, LinearLayout linearLayout, TextView textView3, FeedCardBinding feedCardBinding) {
        // The int is passed straight to ViewDataBinding as the count of observed local fields.
        super(object, view, i);
        this.recyclerView = recyclerView;
        this.loadingView = textView2;
        this.footerView = textView3;

        this.feedCard = feedCardBinding;
    }

    public abstract void setFeed(@Nullable Feed feed);

    public abstract void setPresenter(@Nullable FeedViewModel feedFragment);

}
