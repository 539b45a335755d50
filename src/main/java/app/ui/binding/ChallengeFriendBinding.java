/*
 * Binds the one-on-one challenge screen. Seven variables are set through their setters or
 * setVariable, and each setter ORs one bit into dirtyFlags and requests a rebind. executeBindings
 * then reads and clears those bits under the object lock and updates only the views whose mask
 * matches. Two LiveData flags from the user view model, isEmpty and isVisible, are observed in
 * local slots 0 and 1, and onFieldChange turns their changes into bits. Values are pushed into the
 * included app bar and bottom bar bindings, which run last and share this binding's lifecycle
 * owner.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.di.session.OneOnOneReadyChallengeViewModel;
import app.model.BookTrial;
import app.model.Challenges;
import app.model.DailyQuiz;
import app.model.ProductConfigResponse;
import app.model.QuizResult;
import app.ui.click.IndexedClickListener;

public class ChallengeFriendBinding extends ChallengeDetailBinding3 implements IndexedClickListener.ClickCallback {

    /**
     * Layout slot 10 holds two included layouts, mapped to binding slots 11 and 12, which the
     * private constructor casts to the app bar and bottom bar bindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to binding slots 13 to 29 for mapBindings; the remaining slots are found
     * through the layout's binding tags.
     */
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;
    public final ProgressBar progressBar;
    /**
     * Pending-work bits: 1 isEmpty, 2 isVisible, 4 app bar, 8 bottom bar, 16 showBadge, 32 icon,
     * 64 showEmpty, 128 viewState, 256 showProgress, 512 title, 1024 user, 2048 full invalidate;
     * higher bits are set only inside executeBindings.
     */
    public long dirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(30);
        includedLayouts.setIncludes(10, new String[] {"bottom_sheet_friend_list_challenge", "bottom_sheet_no_coins"}, new int[] {11, 12}, new int[] {2131492928, 2131492930});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131297647, 13);
        viewsWithIds.put(2131296867, 14);
        viewsWithIds.put(2131297340, 15);
        viewsWithIds.put(2131297342, 16);
        viewsWithIds.put(2131297341, 17);
        viewsWithIds.put(2131297783, 18);
        viewsWithIds.put(2131297808, 19);
        viewsWithIds.put(2131296924, 20);
        viewsWithIds.put(2131297559, 21);
        viewsWithIds.put(2131296782, 22);
        viewsWithIds.put(2131297496, 23);
        viewsWithIds.put(2131296865, 24);
        viewsWithIds.put(2131297784, 25);
        viewsWithIds.put(2131297201, 26);
        viewsWithIds.put(2131297200, 27);
        viewsWithIds.put(2131297415, 28);
        viewsWithIds.put(2131297370, 29);
    }

    public ChallengeFriendBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns a 30-slot array, which the private
        // constructor casts into typed view fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, includedLayouts, viewsWithIds));
    }

    private ChallengeFriendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (ListingBinding) bindings[11], (BottomSheetReadyBinding) bindings[12], (FrameLayout) bindings[10], (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[22], (Flow) bindings[24], (Flow) bindings[14], (TextView) bindings[20], (ImageView) bindings[6], (TextView) bindings[5], (ConstraintLayout) bindings[26], (TextView) bindings[27], (ConstraintLayout) bindings[15], (TextView) bindings[17], (TextView) bindings[16], (RecyclerView) bindings[8], (TextView) bindings[7], (TextView) bindings[29], (TextView) bindings[28], (TextView) bindings[23], (TextView) bindings[21], (TextView) bindings[13], (View) bindings[18], (View) bindings[25], (TextView) bindings[4], (ConstraintLayout) bindings[19], (TextView) bindings[3]);
        // Starts with every bit set; invalidateAll at the end replaces this with the single
        // full-invalidate bit 2048.
        this.dirtyFlags = -1L;
        // Makes the included bindings children of this one, so a rebind they request runs through
        // this binding.
        setContainedBinding(this.appBar);
        setContainedBinding(this.bottomBar);
        // Clears the binding tags that mapBindings used to locate these views.
        this.container.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[9];
        this.progressBar.setTag(null);
        this.subtitleText.setTag(null);
        this.listView.setTag(null);
        this.countText.setTag(null);
        this.emptyText.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root view so the data-binding library can find it from that
        // view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // One listener with source id 1 serves the cover image and sends clicks back to
        // onItemClick.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Slot 0 observer: only fieldId 0, a change of the whole value, marks bit 1; any other field
     * id returns false and changes nothing.
     */
    private boolean onChangeUserIsEmpty(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Slot 1 counterpart for isVisible, marking bit 2.
     */
    private boolean onChangeUserIsVisible(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Marks bit 4 when the included app bar binding reports a whole-object change.
     */
    private boolean onChangeAppBar(ListingBinding listingBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Marks bit 8 when the included bottom bar binding reports a whole-object change.
     */
    private boolean onChangeBottomBar(BottomSheetReadyBinding bottomBarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        // Snapshot and clear under the lock, so a setter called during this pass sets a fresh bit
        // and gets another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean showBadge = this.showBadge;
        Drawable drawable = this.icon;
        Boolean showEmpty = this.showEmpty;
        ProductConfigResponse productConfigResponse = this.viewState;
        Boolean showProgress = this.showProgress;
        String title = this.title;
        OneOnOneReadyChallengeViewModel oneOnOneReadyChallengeViewModel = this.user;
        // Mask 2064 is showBadge (16) plus full invalidate (2048).
        long badgeFlags = flags & 2064L;
        int bottomBarVisibility;
        int appBarVisibility;
        if (badgeFlags != 0L) {
            boolean badgeShown = ViewDataBinding.safeUnbox(showBadge);
            if (badgeFlags != 0L) {
                flags = badgeShown ? (flags | 0x8000L | 0x80000L) : (flags | 0x4000L | 0x40000L);
            }
            // Example: showBadge true gives the bottom bar 0 (VISIBLE) and the app bar 8 (GONE);
            // false, or null, which safeUnbox turns into false, gives the reverse.
            bottomBarVisibility = badgeShown ? 0 : 8;
            appBarVisibility = badgeShown ? 8 : 0;
        } else {
            // These defaults are never applied, because the apply block below uses the same mask
            // 2064.
            appBarVisibility = 0;
            bottomBarVisibility = 0;
        }
        DailyQuiz dailyQuiz;
        Challenges challenges;
        BookTrial bookTrial;
        String winningCoinsText;
        String participationCoinsText;
        String roundsText;
        // Mask 2176 is viewState (128) plus 2048. A missing viewState, result or challenges leaves
        // the objects null and all three counts at 0, so the texts read "0"; challenges with 3
        // rounds, 50 winning and 10 participation coins yields "3", "50" and "10".
        if ((flags & 2176L) != 0L) {
            QuizResult quizResult = productConfigResponse != null ? productConfigResponse.getResult() : null;
            if (quizResult != null) {
                challenges = quizResult.getChallenges();
                bookTrial = quizResult.getBookTrial();
                dailyQuiz = quizResult.getDailyQuiz();
            } else {
                dailyQuiz = null;
                challenges = null;
                bookTrial = null;
            }
            int winningCoins;
            int participationCoins;
            int rounds;
            if (challenges != null) {
                winningCoins = challenges.getWinningCoins();
                participationCoins = challenges.getParticipationCoins();
                rounds = challenges.getRounds();
            } else {
                winningCoins = 0;
                participationCoins = 0;
                rounds = 0;
            }
            winningCoinsText = String.valueOf(winningCoins);
            participationCoinsText = String.valueOf(participationCoins);
            roundsText = String.valueOf(rounds);
        } else {
            dailyQuiz = null;
            challenges = null;
            bookTrial = null;
            winningCoinsText = null;
            participationCoinsText = null;
            roundsText = null;
        }
        int progressVisibility;
        int hiddenWhenVisible;
        int shownWhenVisible;
        // Mask 3075 covers user (1024), both LiveData bits and 2048; the two sub-masks below split
        // it, so only the LiveData whose bit or owner changed is re-read.
        if ((flags & 3075L) != 0L) {
            long emptyFlags = flags & 3073L;
            if (emptyFlags != 0L) {
                LiveData<Boolean> isEmpty = oneOnOneReadyChallengeViewModel != null ? oneOnOneReadyChallengeViewModel.isEmpty() : null;
                // Re-registers slot 0 against the current user's isEmpty; with no user, null is
                // passed and the flag unboxes to false.
                this.updateLiveDataRegistration(0, isEmpty);
                boolean empty = ViewDataBinding.safeUnbox(isEmpty != null ? (Boolean) isEmpty.getValue() : null);
                if (emptyFlags != 0L) {
                    flags |= empty ? 131072L : 65536L;
                }
                // The progress bar shows only while isEmpty holds true; false or null hides it
                // with 8 (GONE).
                if (!empty) {
                    progressVisibility = 8;
                } else {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
            }
            long visibleFlags = flags & 3074L;
            if (visibleFlags != 0L) {
                LiveData<Boolean> isVisible = oneOnOneReadyChallengeViewModel != null ? oneOnOneReadyChallengeViewModel.isVisible() : null;
                // Slot 1 tracks isVisible the same way, so its changes come back through
                // onChangeUserIsVisible.
                this.updateLiveDataRegistration(1, isVisible);
                boolean visible = ViewDataBinding.safeUnbox(isVisible != null ? (Boolean) isVisible.getValue() : null);
                if (visibleFlags != 0L) {
                    flags = visible ? (flags | 8192L | 0x200000L) : (flags | 4096L | 0x100000L);
                }
                // visible true shows iconImage and countText and hides listView; false or null
                // does the opposite.
                hiddenWhenVisible = visible ? 8 : 0;
                if (!visible) {
                    shownWhenVisible = 8;
                } else {
                    shownWhenVisible = 0;
                }
            } else {
                hiddenWhenVisible = 0;
                shownWhenVisible = 0;
            }
        } else {
            // Never applied: every apply block that reads these values tests a mask contained in
            // 3075.
            hiddenWhenVisible = 0;
            progressVisibility = 0;
            shownWhenVisible = 0;
        }
        // Each apply block repeats its compute mask, so a view is touched only when one of its
        // inputs or the full-invalidate bit changed.
        if ((flags & 2064L) != 0L) {
            this.appBar.getRoot().setVisibility(appBarVisibility);
            this.bottomBar.getRoot().setVisibility(bottomBarVisibility);
        }
        if ((flags & 3072L) != 0L) {
            // Setting values on the included bindings only marks them dirty; they bind at
            // executeBindingsOn at the end.
            this.appBar.setListingModel(oneOnOneReadyChallengeViewModel);
        }
        if ((flags & 2176L) != 0L) {
            this.appBar.setListingState(challenges);
            this.bottomBar.setViewState(bookTrial);
            this.bottomBar.setDailyQuiz(dailyQuiz);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, roundsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, winningCoinsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, participationCoinsText);
        }
        if ((flags & 2304L) != 0L) {
            // The bottom bar's showBadge input is fed from this binding's showProgress variable
            // (bit 256).
            this.bottomBar.setShowBadge(showProgress);
        }
        if ((flags & 2112L) != 0L) {
            this.bottomBar.setShowEmpty(showEmpty);
        }
        // Only a full invalidate attaches the click listener, since no variable changes it.
        if ((flags & 2048L) != 0L) {
            this.coverImage.setOnClickListener(this.clickListener);
        }
        if ((flags & 2080L) != 0L) {
            this.titleText.setBackground(drawable);
        }
        if ((flags & 2560L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((flags & 3074L) != 0L) {
            this.iconImage.setVisibility(shownWhenVisible);
            this.listView.setVisibility(hiddenWhenVisible);
            this.countText.setVisibility(shownWhenVisible);
        }
        if ((flags & 3073L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        // Children run after their inputs are set above, so they bind this pass's values.
        executeBindingsOn(this.appBar);
        executeBindingsOn(this.bottomBar);
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or either included binding has changes not yet applied.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        if (this.bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, replaces any pending bits; 2048 alone is enough because every
            // mask tests it.
            this.dirtyFlags = 2048L;
        }
        this.appBar.invalidateAll();
        this.bottomBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 isEmpty, 1 isVisible, 2 app bar, 3 bottom bar; any other id returns
        // false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return this.onChangeBottomBar((BottomSheetReadyBinding) object, fieldId);
                }
                return this.onChangeAppBar((ListingBinding) object, fieldId);
            }
            return this.onChangeUserIsVisible((LiveData<Boolean>) object, fieldId);
        }
        return this.onChangeUserIsEmpty((LiveData<Boolean>) object, fieldId);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        OneOnOneReadyChallengeViewModel oneOnOneReadyChallengeViewModel = this.user;
        // The incoming source id is replaced by a null check: with a user set, a click sets
        // isRefreshing to true; without one, the click does nothing.
        sourceId = oneOnOneReadyChallengeViewModel != null ? 1 : 0;
        if (sourceId != 0) {
            oneOnOneReadyChallengeViewModel.isRefreshing().setValue(Boolean.TRUE);
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so their LiveData observers follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
        this.bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setIcon(Drawable drawable) {
        // Each setter stores the value, ORs its own bit, notifies its property id and requests a
        // rebind; bit 32 here drives only the title background.
        this.icon = drawable;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public void setShowBadge(Boolean showBadge) {
        // Bit 16 drives the visibility swap between the app bar and the bottom bar.
        this.showBadge = showBadge;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(41);
        this.requestRebind();
    }

    @Override
    public void setShowEmpty(Boolean showEmpty) {
        // Bit 64 is passed on to the bottom bar's showEmpty.
        this.showEmpty = showEmpty;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(68);
        this.requestRebind();
    }

    @Override
    public void setShowProgress(Boolean showProgress) {
        this.showProgress = showProgress;
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        // Bit 512 rewrites titleText's text.
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        this.notifyPropertyChanged(77);
        this.requestRebind();
    }

    @Override
    public void setUser(OneOnOneReadyChallengeViewModel oneOnOneReadyChallengeViewModel) {
        // Bit 1024 re-reads both LiveData flags, re-registers their observers and passes the new
        // model to the app bar.
        this.user = oneOnOneReadyChallengeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1024L;
        }
        this.notifyPropertyChanged(83);
        this.requestRebind();
    }

    @Override
    public void setViewState(ProductConfigResponse productConfigResponse) {
        // Bit 128 recomputes the three counts and the bottom bar's trial and daily quiz inputs.
        this.viewState = productConfigResponse;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(48);
        this.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Unknown ids return false, so the caller can tell the variable does not belong to this
    // layout; a value of the wrong type throws ClassCastException.
    if (5 == variableId) {
      setIcon((Drawable) variable);
    } else if (41 == variableId) {
      setShowBadge((Boolean) variable);
    } else if (68 == variableId) {
      setShowEmpty((Boolean) variable);
    } else if (1 == variableId) {
      setShowProgress((Boolean) variable);
    } else if (77 == variableId) {
      setTitle((String) variable);
    } else if (83 == variableId) {
      setUser((OneOnOneReadyChallengeViewModel) variable);
    } else if (48 == variableId) {
      setViewState((ProductConfigResponse) variable);
    } else {
      return false;
    }
    return true;
  }

    public static ChallengeFriendBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the one-on-one challenge layout with the default binding component, optionally
        // attaching it to root.
        return ViewDataBinding.<ChallengeFriendBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.fragment_one_on_one_challenge, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
