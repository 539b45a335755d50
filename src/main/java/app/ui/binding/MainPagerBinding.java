/*
 * Abstract binding for the daily quiz screen, inflated from R.layout.fragment_daily_quiz through
 * the static inflate and bind helpers. The constructor keeps fourteen of the twenty-one views it
 * is given and assigns seven of them to two fields each. So pager and quizHistoryViewPager,
 * cardBase and allQuizComplete, actionBar and fullScreenLoader, subtitleView and multiplierText,
 * startIcon and statusImage, loadingBar and loadingProgress, and frameContainer and
 * allQuizCompleteContainer each refer to one object. Views with no field, such as the coin text
 * and the history arrows, are found by id on the root at every getter call.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public  abstract class MainPagerBinding extends ViewDataBinding {
    public static final int defaultIndex;
    static {
        defaultIndex = 0;
    }

    // views
    @Nullable
    public final app.ui.binding.CardBaseBinding cardBase;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @Nullable
    public final app.ui.binding.FrameBinding actionBar;
    @NonNull
    public final android.widget.ImageView startIcon;
    @NonNull
    public final android.widget.ImageView endIcon;
    @NonNull
    public final android.widget.ProgressBar loadingBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView footerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    // The daily quiz screen's history pager, under the names its listeners use.
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 quizHistoryViewPager;
    /**
     * Returns the same object as quizHistoryViewPager, so a listener registered through either
     * name sees the same page changes.
     */
    public androidx.viewpager2.widget.ViewPager2 getViewPager() { return pager; }
    // The daily quiz screen's coin count, multiplier badge and history card with its week arrows.
    public android.widget.TextView getCoin() { return getRoot().findViewById(com.app.campk12.coding.R.id.coin); }
    /**
     * The multiplier badge is subtitleView, which is also exposed as multiplierText.
     */
    public View getCoinMultiplier() { return subtitleView; }
    // The back arrow and the history card's week, each its own view (the badge above is the bound multiplier text).
    public View getBtnBack() { return iconView; }
    /**
     * The week label is titleView, which has no second alias field.
     */
    public android.widget.TextView getQuizHistoryDuration() { return titleView; }
    /**
     * Like getCoin, these lookups search the tree on each call and return null if the id is absent
     * from the inflated layout.
     */
    public View getQuizHistoryCard() { return getRoot().findViewById(com.app.campk12.coding.R.id.quiz_history_card); }
    public View getBtnPrevious() { return getRoot().findViewById(com.app.campk12.coding.R.id.btn_previous); }
    public View getBtnNext() { return getRoot().findViewById(com.app.campk12.coding.R.id.btn_next); }
    public View getReminderHint() { return getRoot().findViewById(com.app.campk12.coding.R.id.reminder_hint); }
    public View getNextQuiz() { return getRoot().findViewById(com.app.campk12.coding.R.id.next_quiz); }
    @Nullable
    public final android.widget.FrameLayout frameContainer;
    // The same views under the names the daily quiz binding (QuizProgressBinding) gives them.
    @Nullable
    public final app.ui.binding.CardBaseBinding allQuizComplete;
    @Nullable
    public final app.ui.binding.FrameBinding fullScreenLoader;
    @NonNull
    public final android.widget.TextView multiplierText;
    @NonNull
    public final android.widget.ImageView statusImage;
    @NonNull
    public final android.widget.ProgressBar loadingProgress;
    @Nullable
    public final android.widget.FrameLayout allQuizCompleteContainer;
    /**
     * selectedIndex and mSelectedIndex are distinct nullable fields, so a value stored in one is
     * not seen through the other.
     */
    @Nullable
    public Integer selectedIndex;
    // variables
    @Nullable
    public Integer mSelectedIndex;

    /**
     * qTitleview, qSubtitleview, qFlow, qBodyView, qTitle, qContainer and qRootView are accepted
     * but not stored. qTitleview and qSubtitleview differ from qTitleView and qSubtitleView only
     * in letter case.
     */
    public MainPagerBinding(@Nullable Object qBindingComponent,
                               @NonNull View qRoot
        , int localFieldCount
        , @Nullable app.ui.binding.CardBaseBinding qCardBase
        , @Nullable android.widget.ImageView qIconView
        , @Nullable android.widget.TextView qTitleView
        , @Nullable android.widget.TextView qSubtitleView
        , @Nullable android.widget.ProgressBar qProgressBar
        , @Nullable app.ui.binding.FrameBinding qActionBar
        , @Nullable android.widget.ImageView qStartIcon
        , @Nullable android.widget.ImageView qEndIcon
        , @Nullable android.widget.ProgressBar qLoadingBar
        , @Nullable android.widget.TextView qTitleview
        , @Nullable android.widget.TextView qSubtitleview
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout qContentLayout
        , @Nullable android.widget.TextView qFooterView
        , @Nullable androidx.constraintlayout.helper.widget.Flow qFlow
        , @Nullable android.widget.TextView qBodyView
        , @Nullable androidx.viewpager2.widget.ViewPager2 qPager
        , @Nullable android.widget.FrameLayout qFrame
        , @Nullable androidx.recyclerview.widget.RecyclerView qRecyclerView
        , @Nullable android.widget.TextView qTitle
        , @Nullable androidx.constraintlayout.helper.widget.Flow qContainer
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout qRootView
    ) {
        super(qBindingComponent, qRoot, localFieldCount);
        this.cardBase = qCardBase;
        this.iconView = qIconView;
        this.titleView = qTitleView;
        this.subtitleView = qSubtitleView;
        this.progressBar = qProgressBar;
        this.actionBar = qActionBar;
        this.startIcon = qStartIcon;
        this.endIcon = qEndIcon;
        this.loadingBar = qLoadingBar;
        this.contentLayout = qContentLayout;
        this.footerView = qFooterView;
        this.pager = qPager;
        this.quizHistoryViewPager = qPager;
        this.frameContainer = qFrame;
        this.recyclerView = qRecyclerView;
        // Aliases are assigned from the same parameters as the fields above, which gives the daily
        // quiz names without any extra views.
        this.allQuizComplete = qCardBase;
        this.fullScreenLoader = qActionBar;
        this.multiplierText = qSubtitleView;
        this.statusImage = qStartIcon;
        this.loadingProgress = qLoadingBar;
        this.allQuizCompleteContainer = qFrame;
    }
    /**
     * Protected, so a subclass's setTitle can assign it; getTitle returns it unchanged and gives
     * null until then.
     */
    protected String mTitle;

    public abstract void setTitle(@Nullable String Title);

    public String getTitle() {
        return mTitle;
    }
    public abstract void setSelectedIndex(@Nullable Integer SelectedIndex);

    @NonNull
    public static MainPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MainPagerBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.fragment_daily_quiz, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainPagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<MainPagerBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.fragment_daily_quiz, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from fragment_daily_quiz.
     */
    public static MainPagerBinding bind(@NonNull android.view.View view) {
        return (MainPagerBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.fragment_daily_quiz);
    }
}
