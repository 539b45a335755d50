/*
 * Base for the no-coins bottom sheet's binding: it holds fourteen views and six nullable variables
 * (premium, bookTrial, dailyQuiz, enabled, highlighted, selected), whose abstract setters a
 * generated subclass implements. Several screens reuse this layout, so besides the fields it
 * offers getters and setters under their own names. Each of these only returns an existing view or
 * forwards to an existing setter, and adds no state. As a result, two names can reach one view or
 * one variable, and the last write through either one wins.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.app.campk12.coding.R;

/**
 * Base of the no-coins bottom sheet; the subclass binds the premium, trial and daily quiz state.
 */
public abstract class BottomSheetReadyBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout statsPanel;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout leftIconFrame;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rightIconFrame;
    @NonNull
    public final android.widget.LinearLayout btnBookTrialId;
    @NonNull
    public final android.widget.LinearLayout btnQuizId;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView captionView;
    @NonNull
    public final android.widget.TextView labelView;
    @NonNull
    public final androidx.constraintlayout.helper.widget.Flow flow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView footerView;
    @NonNull
    public final android.widget.TextView messageView;
    /**
     * Each variable field holds whatever was last given to the matching setter. As a Boolean
     * object it can be null, which is a state separate from false; the subclass decides how each
     * state is shown.
     */
    @Nullable
    public Boolean premium;
    @Nullable
    public app.model.BookTrial bookTrial;
    @Nullable
    public app.model.DailyQuiz dailyQuiz;
    @Nullable
    public Boolean enabled;
    @Nullable
    public Boolean highlighted;
    @Nullable
    public Boolean selected;

    /**
     * Stores the views in parameter order after ViewDataBinding's constructor runs. The subclass
     * must pass them in exactly this order, because many of them share a type and a swap would
     * still compile.
     */
    public BottomSheetReadyBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout statsPanel
            , android.widget.LinearLayout container
            , androidx.constraintlayout.widget.ConstraintLayout leftIconFrame
            , androidx.constraintlayout.widget.ConstraintLayout rightIconFrame
            , android.widget.LinearLayout btnBookTrialId
            , android.widget.LinearLayout btnQuizId
            , android.widget.ImageView iconView
            , android.widget.TextView nameView
            , android.widget.TextView captionView
            , android.widget.TextView labelView
            , androidx.constraintlayout.helper.widget.Flow flow
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.TextView footerView
            , android.widget.TextView messageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.statsPanel = statsPanel;
        this.container = container;
        this.leftIconFrame = leftIconFrame;
        this.rightIconFrame = rightIconFrame;
        this.btnBookTrialId = btnBookTrialId;
        this.btnQuizId = btnQuizId;
        this.iconView = iconView;
        this.nameView = nameView;
        this.captionView = captionView;
        this.labelView = labelView;
        this.flow = flow;
        this.rootLayout = rootLayout;
        this.footerView = footerView;
        this.messageView = messageView;
    }

    // The duel result's names for its two buttons: Close (messageView, which hides the sheet) and
    // Play again (labelView, the retry).
    public android.widget.TextView getPrimaryButton() { return messageView; }

    public android.widget.TextView getSecondaryButton() { return labelView; }

    /**
     * Another name for footerView; it returns the same instance, not a separate view.
     */
    public android.widget.TextView getTakeMeHomeView() { return footerView; }

    /**
     * Implemented by the concrete binding, which is where each value becomes view state; this
     * class has no logic of its own for these values.
     */
    public abstract void setPremium(@Nullable Boolean premium);

    public abstract void setBookTrial(@Nullable app.model.BookTrial bookTrial);

    public abstract void setDailyQuiz(@Nullable app.model.DailyQuiz dailyQuiz);

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setHighlighted(@Nullable Boolean highlighted);

    public abstract void setSelected(@Nullable Boolean selected);
    // The challenge friend screen's names: the trial state, the progress badge and the empty flag.
    public void setViewState(@Nullable app.model.BookTrial bookTrial) { setBookTrial(bookTrial); }
    /**
     * setShowBadge(true) calls setEnabled(true), so the badge flag and enabled are one value: a
     * later setEnabled(false) undoes the badge.
     */
    public void setShowBadge(@Nullable Boolean showBadge) { setEnabled(showBadge); }
    /**
     * In the same way, setShowEmpty writes premium, so a screen that sets both names sees only the
     * last call.
     */
    public void setShowEmpty(@Nullable Boolean showEmpty) { setPremium(showEmpty); }

    /**
     * Inflates bottom_sheet_no_coins with the default binding component; the object returned is
     * the subclass generated for that layout.
     */
    @NonNull
    public static BottomSheetReadyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BottomSheetReadyBinding>inflateInternal(inflater, R.layout.bottom_sheet_no_coins, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    // Names the duel lobby reads this sheet's controls by (back, quiz for coins, rules).
    public android.widget.ImageView getBackArrow() { return iconView; }
    /**
     * Return the quiz container and the book-trial container under the lobby's names. A listener
     * set through these names and one set through btnQuizId or btnBookTrialId land on the same
     * view, so only the last one survives.
     */
    public android.widget.LinearLayout getRulesContainer() { return btnQuizId; }
    public android.widget.LinearLayout getShareWithFriendBtn() { return btnBookTrialId; }
}
