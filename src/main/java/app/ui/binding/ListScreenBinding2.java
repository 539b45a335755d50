/*
 * Base binding for a leaderboard list screen. It holds a recycler view, an avatar, several texts,
 * four included bindings (toolbar, empty state, item info and header) and a plain footer binding.
 * Subclasses receive a LeaderBoardProfile as view model and a LeaderboardViewModel as list model
 * through the two abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.leaderboard.entity.LeaderBoardProfile;
import app.di.sync.LeaderboardViewModel;

public abstract class ListScreenBinding2 extends ViewDataBinding {

    public final SimpleBinding toolbarInclude;
    public final ImageView avatarView;
    public final ButtonBinding emptyInclude;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final DetailInfoBinding itemInclude;
    public final ToolbarBinding3 headerInclude;
    public final TextView subtitleView;
    public final View dividerView;
    public final TextView detailView;
    public final LinearLayout containerLayout;
    public final TextView statusView;
    public final TextView countView;
    public final PlainBinding footerInclude;
    public final ConstraintLayout tabBackground;

    /**
     * Both model fields are public and are assigned by the subclass setters.
     */
    public LeaderBoardProfile viewModel;

    public LeaderboardViewModel listModel;

    public ListScreenBinding2(Object o, View root, int _localFieldCount, SimpleBinding toolbar_include, View item_separator2, ImageView avatar_view, ButtonBinding empty_include, RecyclerView recycler_view, TextView title_view, DetailInfoBinding item_include, ToolbarBinding3 header_include, TextView subtitle_view, View item_separator, TextView detail_view, LinearLayout container_layout, TextView status_view, TextView count_view, ConstraintLayout placeholder_view, TextView error_hint_view, PlainBinding footer_include) {
        super(o, root, _localFieldCount);
        this.toolbarInclude = toolbar_include;
        this.avatarView = avatar_view;
        this.emptyInclude = empty_include;
        this.recyclerView = recycler_view;
        this.titleView = title_view;
        this.itemInclude = item_include;
        this.headerInclude = header_include;
        this.subtitleView = subtitle_view;
        // dividerView is set from the item_separator argument.
        this.dividerView = item_separator;
        this.detailView = detail_view;
        this.containerLayout = container_layout;
        this.statusView = status_view;
        this.countView = count_view;
        this.footerInclude = footer_include;
        // tabBackground holds the ConstraintLayout passed as placeholder_view.
        this.tabBackground = placeholder_view;
    }

    public static final int DEFAULT_FLAGS = 0;

    public abstract void setViewModel(LeaderBoardProfile ViewModel);

    public abstract void setListModel(LeaderboardViewModel ListModel);
}
