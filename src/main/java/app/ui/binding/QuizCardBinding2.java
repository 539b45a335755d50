/*
 * Data binding for a quiz card that shows a Quiz's title and coin and skill counts, switches
 * pending and done markers on completion, and takes three drawables for an icon and two
 * backgrounds. Each drawable or quiz setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings reads the quiz only when bit 0x1 or the full-rebind bit 0x20
 * is set, and writes each drawable only when its own bit or 0x20 is set.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.campk12.coding.quiz.domain.Quiz;

public class QuizCardBinding2 extends QuizDetailBinding{

    /**
     * Maps the one untagged view id to slot 10, which the superclass receives as a plain View.
     */
    public static final android.util.SparseIntArray sViewsWithIds1174;
    static {
        sViewsWithIds1174 = new android.util.SparseIntArray();
        sViewsWithIds1174.put(2131297408, 10);
    }
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x20.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.view.View dividerView;
    // This layout's own views, by the slots the large card's layout tags them with.
    public final ImageView startIconView;
    public final TextView coinsView, skillsView, pendingBadge;
    public final FrameLayout pendingIcon, doneIcon;
    // The bound values, in the fields the setters store them in.
    public com.app.campk12.coding.quiz.domain.Quiz mQuiz;
    /**
     * Field names do not match setter names: setStartIcon stores into mEndIcon, setTopIcon into
     * mStartIcon and setEndIcon into mTopIcon, and executeBindings reads them back in the same
     * crossed order.
     */
    public android.graphics.drawable.Drawable mStartIcon, mEndIcon, mTopIcon;

    public QuizCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 the CardView root, 1 the content layout, 2 to 9 tagged views, and 10
        // from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds1174));
    }

    private QuizCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, null, null, (TextView) bindings[7], (FrameLayout) bindings[6],
                (TextView) bindings[9], null, (ImageView) bindings[2], (View) bindings[10], (TextView) bindings[5],
                (FrameLayout) bindings[4], (TextView) bindings[3]);
        // The slots the superclass received are kept again under this layout's own names; for
        // example, slot 9 becomes coinsView and slot 6 becomes doneIcon.
        this.startIconView = (ImageView) bindings[2];
        this.coinsView = (TextView) bindings[9];
        this.skillsView = (TextView) bindings[5];
        this.pendingBadge = (TextView) bindings[3];
        this.pendingIcon = (FrameLayout) bindings[4];
        this.doneIcon = (FrameLayout) bindings[6];
        this.coinsView.setTag(null);
        this.pendingIcon.setTag(null);
        this.doneIcon.setTag(null);
        this.startIconView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[8];
        this.dividerView.setTag(null);
        this.skillsView.setTag(null);
        this.pendingBadge.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside all four write masks 0x21, 0x22, 0x24 and 0x30, so one pass
                // after it fills every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids route to the four setters; any other id returns false, and a value of the wrong type
        // fails the cast.
        if (54 == variableId) {
            setQuiz((com.app.campk12.coding.quiz.domain.Quiz) variable);
        }
        else if (5 == variableId) {
            setStartIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (74 == variableId) {
            setTopIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (12 == variableId) {
            setEndIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setQuiz(com.app.campk12.coding.quiz.domain.Quiz Quiz) {
        this.mQuiz = Quiz;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setStartIcon(android.graphics.drawable.Drawable StartIcon) {
        // The start icon ends up as contentLayout's background: it goes into mEndIcon, is read
        // back as startIcon, and is written under mask 0x22.
        this.mEndIcon = StartIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTopIcon(android.graphics.drawable.Drawable TopIcon) {
        // The top icon lands in mStartIcon and becomes startIconView's image under mask 0x24.
        this.mStartIcon = TopIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setEndIcon(android.graphics.drawable.Drawable EndIcon) {
        // The end icon lands in mTopIcon and becomes dividerView's background under mask 0x30.
        this.mTopIcon = EndIcon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setCount(Integer Count) {
        mCount = Count;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.campk12.coding.quiz.domain.Quiz quiz = mQuiz;
        android.graphics.drawable.Drawable startIcon = mEndIcon;
        android.graphics.drawable.Drawable topIcon = mStartIcon;
        android.graphics.drawable.Drawable endIcon = mTopIcon;
        String quizSkillsTextViewAndroidStringQuizDetailSkillsJavaLangStringQuizSkillsQuizSkillsTextViewAndroidStringEmptyString = null;
        java.lang.String quizTitle = null;
        int quizCompletedViewVISIBLEViewGONE = 0;
        int quizCompletedViewGONEViewVISIBLE = 0;
        java.lang.String coinsViewAndroidStringQuizDetailCoinsJavaLangStringQuizCoinsCoinsViewAndroidStringEmptyString = null;
        boolean quizCompleted = false;
        int quizSkills = 0;
        int quizCoins = 0;

        if ((dirtyFlags & 0x21L) != 0) {
            // A null quiz leaves both counts at 0 and completed false, so the card shows the
            // pending state with zero counts and a null title.
            if(quiz != null) {
                // read quiz.skills
                quizSkills = quiz.getSkills();
                // read quiz.title
                quizTitle = quiz.getTitle();
                // read quiz.completed
                quizCompleted = quiz.isCompleted();
                // read quiz.coins
                quizCoins = quiz.getCoins();
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(quizCompleted) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

            // Each count goes through String.format with the string resource read here, so that
            // resource must take one integer argument; String.format uses the default locale.
            quizSkillsTextViewAndroidStringQuizDetailSkillsJavaLangStringQuizSkillsQuizSkillsTextViewAndroidStringEmptyString = java.lang.String.format(skillsView.getResources().getString(2131886650), quizSkills);
            // read quizCompleted ? View.VISIBLE : View.GONE
            quizCompletedViewVISIBLEViewGONE = (quizCompleted) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read quizCompleted ? View.GONE : View.VISIBLE
            quizCompletedViewGONEViewVISIBLE = (quizCompleted) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            coinsViewAndroidStringQuizDetailCoinsJavaLangStringQuizCoinsCoinsViewAndroidStringEmptyString = String.format(coinsView.getResources().getString(2131886650), quizCoins);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinsView, coinsViewAndroidStringQuizDetailCoinsJavaLangStringQuizCoinsCoinsViewAndroidStringEmptyString);
            // pendingIcon and pendingBadge always take the inverse visibility of doneIcon and
            // dividerView, so only one marker group shows at a time.
            this.pendingIcon.setVisibility(quizCompletedViewGONEViewVISIBLE);
            this.doneIcon.setVisibility(quizCompletedViewVISIBLEViewGONE);
            this.dividerView.setVisibility(quizCompletedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skillsView, quizSkillsTextViewAndroidStringQuizDetailSkillsJavaLangStringQuizSkillsQuizSkillsTextViewAndroidStringEmptyString);
            this.pendingBadge.setVisibility(quizCompletedViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, quizTitle);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.startIconView.setImageDrawable(topIcon);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.contentLayout.setBackground(startIcon);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.dividerView.setBackground(endIcon);
        }
    }
    /* flag mapping
        flag 0 (0x1L): quiz
        flag 1 (0x2L): startIcon
        flag 2 (0x4L): topIcon
        flag 4 (0x10L): endIcon
        flag 5 (0x20L): null
    flag mapping end*/
}
