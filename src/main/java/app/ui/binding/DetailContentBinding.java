package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a leaderboard detail view. Subclasses bind a LeaderBoardProfile and a
 * LeaderboardViewModel.
 */
public  abstract class DetailContentBinding extends ViewDataBinding {
    public static final int defaultIndex;
    static {
        defaultIndex = 0;
    }

    // views
    @NonNull
    public final android.widget.TextView iconView;
    @NonNull
    public final android.widget.ImageView footerView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView titleString;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView subtitleView;
    // variables
    @Nullable
    public app.leaderboard.entity.LeaderBoardProfile mDetailModel;
    @Nullable
    public app.di.sync.LeaderboardViewModel mSummaryModel;

    /**
     * The two LinearLayout arguments are not kept as fields.
     */
    public DetailContentBinding(@Nullable Object qBindingComponent,
                                   @NonNull View qRoot
        , int localFieldCount
        , @Nullable android.widget.LinearLayout qActionText
        , @Nullable android.widget.LinearLayout qCloseIcon
        , @Nullable android.widget.TextView qIconView
        , @Nullable android.widget.ImageView qFooterView
        , @Nullable android.widget.TextView qTitleText
        , @Nullable android.widget.TextView qStringValue
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout qContainer
        , @Nullable android.widget.TextView qTitleView
    ) {
        super(qBindingComponent, qRoot, localFieldCount);
        this.iconView = qIconView;
        this.footerView = qFooterView;
        // Argument and field names differ: qTitleText fills titleView, qStringValue fills
        // titleString, and qTitleView fills subtitleView.
        this.titleView = qTitleText;
        this.titleString = qStringValue;
        this.container = qContainer;
        this.subtitleView = qTitleView;
    }
    /**
     * Both models may be null.
     */
    public abstract void setDetailModel(@Nullable app.leaderboard.entity.LeaderBoardProfile DetailModel);
    public abstract void setSummaryModel(@Nullable app.di.sync.LeaderboardViewModel SummaryModel);
}
