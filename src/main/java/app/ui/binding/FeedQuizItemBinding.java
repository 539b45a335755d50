/*
 * Data binding for a feed row that shows a FeedQuiz's coins, skills and name as text and a
 * Drawable as its icon. setQuiz and setIcon store the value in the base-class field, set one bit
 * in mDirtyFlags and request a rebind. executeBindings takes and zeroes the flags under the lock,
 * then writes only the views whose mask matched. invalidateAll's bit 0x4 is in both masks, so the
 * first pass fills every view; the static methods tie the class to the feed_quiz_topic_item
 * layout.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.app.campk12.coding.feed.domain.FeedQuiz;

public class FeedQuizItemBinding extends QuizItemBinding3{

    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x4; every access in this
     * class after the initializer is synchronized on this.
     */
    public long mDirtyFlags = -1L;

    public FeedQuizItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the layout's tagged views into five slots: slot 0 a LinearLayout, slot 1 an
        // ImageView and slots 2 to 4 TextViews, as the casts below require.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private FeedQuizItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (LinearLayout) bindings[0], (TextView) bindings[4],
                (TextView) bindings[2], (ImageView) bindings[1]);
        this.titleView.setTag(null);
        this.container.setTag(null);
        this.scoreView.setTag(null);
        this.subtitleView.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending single-variable bits are replaced, and 0x4 alone
                // still passes both write masks 0x6 and 0x5.
                mDirtyFlags = 0x4L;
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
        // Any other id falls to the else branch and returns false without touching state; a known
        // id with a value of the wrong type fails the cast.
        if (25 == variableId) {
            setQuiz((com.app.campk12.coding.feed.domain.FeedQuiz) variable);
        }
        else if (75 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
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
    public void setQuiz(com.app.campk12.coding.feed.domain.FeedQuiz Quiz) {
        this.quiz = Quiz;
        synchronized(this) {
            // Bit 0x2 feeds the 0x6 mask, so a new quiz rewrites the three text views and leaves
            // the icon alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public com.app.campk12.coding.feed.domain.FeedQuiz getQuiz() {
        return quiz;
    }
    @Override
    public void setIcon(android.graphics.drawable.Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            // Bit 0x1 feeds only the 0x5 mask, so a new icon reaches iconView without re-reading
            // the quiz.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public android.graphics.drawable.Drawable getIcon() {
        return icon;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setter running during this pass sets a
            // fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = this.icon;
        com.app.campk12.coding.feed.domain.FeedQuiz quiz = this.quiz;
        java.lang.String quizSkillViewAndroidStringFeedQuizSkillsJavaLangStringQuizSkillsViewAndroidStringEmptyString0 = null;
        java.lang.String quizSkill = null;
        int quizSkills = 0;
        java.lang.String quizSkillViewAndroidStringFeedQuizCoinsJavaLangStringQuizCoinsViewAndroidStringEmptyString0 = null;
        int quizCoins = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null quiz leaves both counts at 0, so title and score show "0" and the subtitle
            // gets null. Example: coins 120, skills 3 and name "Loops" give titleView "120",
            // scoreView "3" and subtitleView "Loops".
            if(quiz != null) {
                // read quiz.coins
                quizCoins = quiz.coins;
                // read quiz.name
                quizSkill = quiz.name;
                // read quiz.skills
                quizSkills = quiz.skills;
            }
            // read String.valueOf(quizCoins)
            quizSkillViewAndroidStringFeedQuizCoinsJavaLangStringQuizCoinsViewAndroidStringEmptyString0 = String.valueOf(quizCoins);
            // read String.valueOf(quizSkills)
            quizSkillViewAndroidStringFeedQuizSkillsJavaLangStringQuizSkillsViewAndroidStringEmptyString0 = String.valueOf(quizSkills);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, quizSkillViewAndroidStringFeedQuizCoinsJavaLangStringQuizCoinsViewAndroidStringEmptyString0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, quizSkillViewAndroidStringFeedQuizSkillsJavaLangStringQuizSkillsViewAndroidStringEmptyString0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, quizSkill);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.iconView.setImageDrawable(icon);
        }
    }
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): quiz
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static FeedQuizItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates feed_quiz_topic_item through the default DataBindingComponent; attachToRoot
        // decides whether the new view is added to root.
        return ViewDataBinding.<FeedQuizItemBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.feed_quiz_topic_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedQuizItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<FeedQuizItemBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.feed_quiz_topic_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FeedQuizItemBinding bind(@NonNull android.view.View view) {
        return (FeedQuizItemBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.feed_quiz_topic_item);
    }
}
