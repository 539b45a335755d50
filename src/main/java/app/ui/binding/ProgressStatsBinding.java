/*
 * Concrete binding for a quiz result and statistics screen backed by a QuizSessionViewModel. When
 * the state bit or the full-rebind bit is set, executeBindings first rewrites the stored coin
 * total in the view model's AppPreferences. It then reads coin and skill values from those
 * preferences and writes them as decimal strings into six TextViews. The full-rebind bit also
 * attaches three IndexedClickListeners, whose ids onItemClick maps to moveToNextQuestion or
 * finishQuiz.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.quizlist.QuizSessionViewModel;
import app.storage.AppPreferences;
import app.ui.click.IndexedClickListener;

import com.app.campk12.coding.common.user.Profile;

public class ProgressStatsBinding extends    ChallengeResultBinding implements IndexedClickListener.ClickCallback {
    // The tagged skill-status text (slot 4, the base's summaryView).
    public final TextView statusView = summaryView;


    /**
     * These ids, which have no binding tag, fill slots 10 to 25 of the 26-slot array; slots 0 to 9
     * are the tagged views.
     */
    public static final  SparseIntArray sViewsWithIds
        = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guard_prev, 10);
        sViewsWithIds.put(R.id.status_layout, 11);
        sViewsWithIds.put(R.id.info_button, 12);
        sViewsWithIds.put(R.id.status_divider, 13);
        sViewsWithIds.put(R.id.result_layout, 14);
        sViewsWithIds.put(R.id.time_divider, 15);
        sViewsWithIds.put(R.id.divider_add_coins, 16);
        sViewsWithIds.put(R.id.divider_bonus_points, 17);
        sViewsWithIds.put(R.id.divider_coins, 18);
        sViewsWithIds.put(R.id.answer_correct, 19);
        sViewsWithIds.put(R.id.previous_counter, 20);
        sViewsWithIds.put(R.id.stats_layout, 21);
        sViewsWithIds.put(R.id.coins_view, 22);
        sViewsWithIds.put(R.id.coins_layout, 23);
        sViewsWithIds.put(R.id.coins_guard, 24);
        sViewsWithIds.put(R.id.achievement_layout, 25);
    }
    // views
    @NonNull
    public final android.widget.ScrollView rootScrollView;
    // listeners
    public final android.view.View.OnClickListener mCallback9;
    public final android.view.View.OnClickListener mCallback10;
    public final android.view.View.OnClickListener mCallback8;

    public ProgressStatsBinding(@Nullable DataBindingComponent qBindingComponent,
                                @NonNull View qRoot
    ) {
        // mapBindings fills 26 slots: slot 0 is the root ScrollView, slots 1 to 9 are the tagged
        // views, and slots 10 to 25 are the ids listed above.
        this(qBindingComponent, qRoot, ViewDataBinding.mapBindings(qBindingComponent, qRoot, 26, null, sViewsWithIds));
    }

    private ProgressStatsBinding(DataBindingComponent qBindingComponent, View qRoot, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so each cast must
        // match the view type at that slot.
        super(qBindingComponent, qRoot, 0
            , (LinearLayout) bindings[25]
            , (TextView) bindings[12]
            , (ImageView) bindings[1]
            , (Space) bindings[24]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[13]
            , (View) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[14]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
        );
        this.iconView.setTag(null);
        this.timeView.setTag(null);
        this.hintView.setTag(null);
        this.answerView.setTag(null);
        this.resultView.setTag(null);
        // The root ScrollView is the only view this class stores itself. It is taken from slot 0
        // after the superclass has its views.
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.nextView.setTag(null);
        this.prevView.setTag(null);
        this.counterView.setTag(null);
        // statusView is already set here, because field initializers run before this constructor
        // body.
        this.statusView.setTag(null);
        qRoot.setTag(R.id.dataBinding, this);
        // listeners
        mCallback9 = new IndexedClickListener(this, 2);
        mCallback10 = new IndexedClickListener(this, 3);
        mCallback8 = new IndexedClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, which the state mask 0x3 also covers, so a full rebind recomputes
            // every text as well as attaching the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void setState(@Nullable app.di.quizlist.QuizSessionViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 83 is the id that setVariable maps to setState.
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setState during the work below sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        app.di.quizlist.QuizSessionViewModel state = mState;
        // Example: after setState alone this is 0x1, and after invalidateAll it is 0x2; either one
        // recomputes the texts.
        long stateDirtyFlags = dirtyFlags & 0x3L;
        // Only this string needs an initial null, because the other five are assigned on both
        // branches of the check below.
        java.lang.String userCoinsText = null;
        java.lang.String statusSkillText;
        java.lang.String quizCoinText;
        java.lang.String profileSkillText;
        java.lang.String resultSkillText;
        java.lang.String multipliedCoinsText;
        if (stateDirtyFlags != 0) {
            int resultSkill;
            int statusSkill;
            int quizCoin;
            int multiply;
            int profileSkill;
            long userCoins;
            // A null state yields 0 for every value, so the views show 0 instead of keeping old
            // text.
            if (state != null) {
                // store the coin total with the quiz coins counted multiply times
                long updatedCoins = state.getAppPreference().getUserCoins() - state.getAppPreference().getQuizCoin() + state.getAppPreference().getQuizCoin() * state.getSavedLives();
                // Example: 500 stored coins, a quiz worth 20 and 3 saved lives give 500 - 20 + 20
                // * 3 = 540, which is saved under userCoinsKey.
                AppPreferences preferences = state.getAppPreference();
                preferences.saveLong(preferences.userCoinsKey, updatedCoins);
                // Read after the save, so the coins view shows the rewritten total.
                userCoins = state.getAppPreference().getUserCoins();
                AppPreferences resultPreferences = state.getAppPreference();
                // resultSkill and statusSkill both read quizSkillKey with default 0, so their two
                // views show the same number.
                resultSkill = resultPreferences.preferences.getInt(resultPreferences.quizSkillKey, 0);
                AppPreferences statusPreferences = state.getAppPreference();
                statusSkill = statusPreferences.preferences.getInt(statusPreferences.quizSkillKey, 0);
                // A null profile leaves profileSkill at 0.
                Profile profile = state.getAppPreference().getUserProfile();
                profileSkill = 0;
                if (profile != null) {
                    profileSkill = profile.getSkill();
                }
                quizCoin = state.getAppPreference().getQuizCoin();
                multiply = state.getSavedLives();
            } else {
                userCoins = 0L;
                resultSkill = 0;
                profileSkill = 0;
                multiply = 0;
                statusSkill = 0;
                quizCoin = 0;
            }
            userCoinsText = java.lang.String.valueOf(userCoins);
            resultSkillText = java.lang.String.valueOf(resultSkill);
            statusSkillText = java.lang.String.valueOf(statusSkill);
            profileSkillText = java.lang.String.valueOf(profileSkill);
            quizCoinText = java.lang.String.valueOf(quizCoin);
            // Example: quizCoin 20 and 3 saved lives give the text 60.
            multipliedCoinsText = java.lang.String.valueOf(quizCoin * multiply);
        } else {
            resultSkillText = null;
            profileSkillText = null;
            multipliedCoinsText = null;
            statusSkillText = null;
            quizCoinText = null;
        }
        // setter calls
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconView.setOnClickListener(mCallback8);
            this.hintView.setOnClickListener(mCallback9);
            this.prevView.setOnClickListener(mCallback10);
        }
        // All six texts are written together whenever the state mask matched, including the zeros
        // from a null state.
        if (stateDirtyFlags != 0) {
            app.ui.binding.adapters.BindingAdapters.setText(this.timeView, userCoinsText);
            app.ui.binding.adapters.BindingAdapters.setText(this.answerView, quizCoinText);
            app.ui.binding.adapters.BindingAdapters.setText(this.resultView, resultSkillText);
            app.ui.binding.adapters.BindingAdapters.setText(this.nextView, profileSkillText);
            app.ui.binding.adapters.BindingAdapters.setText(this.counterView, multipliedCoinsText);
            app.ui.binding.adapters.BindingAdapters.setText(this.statusView, statusSkillText);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mState to a local before the null check, so a null state makes the
        // click a no-op. Unknown ids do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // state
                app.di.quizlist.QuizSessionViewModel state = mState;
                // state != null
                boolean stateJavaLangObjectNull = false;
                // state != null
                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {


                    state.moveToNextQuestion();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // state
                app.di.quizlist.QuizSessionViewModel state = mState;
                // state != null
                boolean stateJavaLangObjectNull = false;
                // state != null
                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {


                    state.finishQuiz();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // state
                app.di.quizlist.QuizSessionViewModel state = mState;
                // state != null
                boolean stateJavaLangObjectNull = false;
                // state != null
                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {


                    state.finishQuiz();
                }
                break;
            }
        }
    }
    //dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any id other than 83, leaving the state unchanged.
    if (83 == variableId) {
      setState((app.di.quizlist.QuizSessionViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
