/*
 * Abstract base that holds a leaderboard row's six views and two model references, leaving the
 * work of setting models to concrete subclasses. The constructor takes eight view arguments in a
 * fixed order, keeps six of them under row-specific names and drops the two LinearLayouts. The
 * getters return whatever a subclass setter last stored, or null before any set. inflate returns
 * the concrete binding that the data binding library creates for leader_board_item.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.campk12.coding.R;

/**
 * Base for a leaderboard detail view. Subclasses bind a LeaderBoardProfile and a
 * LeaderboardViewModel.
 */
public  abstract class LeaderBoardItemBinding extends ViewDataBinding {
    /**
     * Assigned 0 once in the static block and never changed in this class.
     */
    public static final int defaultIndex;
    static {
        defaultIndex = 0;
    }

    // views
    @NonNull
    public final android.widget.TextView coinsView;
    @NonNull
    public final android.widget.ImageView profileView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView skillsImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemView;
    @NonNull
    public final android.widget.TextView rankView;
    // variables
    @Nullable
    public app.leaderboard.entity.LeaderBoardProfile detailModel;
    @Nullable
    public app.di.sync.LeaderboardViewModel summaryModel;

    /**
     * The two LinearLayout arguments are not kept as fields.
     */
    public LeaderBoardItemBinding(@Nullable Object qBindingComponent,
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
        // Arguments map by position, not by name: qIconView becomes coinsView, qFooterView becomes
        // profileView, qTitleText becomes nameView, qStringValue becomes skillsImage, qContainer
        // becomes itemView and qTitleView becomes rankView. Swapping two TextView arguments still
        // compiles but binds the wrong views.
        super(qBindingComponent, qRoot, localFieldCount);
        this.coinsView = qIconView;
        this.profileView = qFooterView;
        this.nameView = qTitleText;
        this.skillsImage = qStringValue;
        this.itemView = qContainer;
        this.rankView = qTitleView;
    }
    /**
     * Both models may be null.
     */
    public abstract void setDetailModel(@Nullable app.leaderboard.entity.LeaderBoardProfile DetailModel);

    /**
     * Returns the field directly. It is null until a subclass setter assigns it.
     */
    public app.leaderboard.entity.LeaderBoardProfile getDetailModel() {
        return detailModel;
    }
    /**
     * Implementations decide whether storing the view model also schedules a rebind.
     */
    public abstract void setSummaryModel(@Nullable app.di.sync.LeaderboardViewModel SummaryModel);

    public app.di.sync.LeaderboardViewModel getSummaryModel() {
        return summaryModel;
    }

    @NonNull
    public static LeaderBoardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The static type is the abstract base; the object returned is whichever subclass the
        // layout maps to.
        return ViewDataBinding.<LeaderBoardItemBinding>inflateInternal(inflater, R.layout.leader_board_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
