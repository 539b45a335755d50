/*
 * Binds a challenge scoreboard: a ChallengeScoreBoardViewModel supplies player and opponent info,
 * titles and a low-coins LiveData, while enabled, loading and a GameResult decide which player
 * goes on which side, the opponent view's visibility and the footer's result. Each setter stores
 * its value, sets one dirty bit, notifies the property and requests a rebind. Changes in the
 * footer and actions includes and in the low-coins LiveData arrive through onFieldChange as
 * further bits. executeBindings takes and clears the bits, derives values only for groups whose
 * masks match, applies them to the views and the footer, then runs both includes. Taps on the icon
 * and opponent views reach onItemClick as indexes 1 and 2 and are passed on to the view model.
 */
package app.ui.binding;

import app.ui.binding.adapters.BindingAdapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.campk12.coding.challenges.remote.PlayerInfo;
import com.app.campk12.coding.challenges.remote.ProfilePicture;

import java.util.Objects;

import app.challenge.scoreboard.viewmodel.ChallengeScoreBoardViewModel;
import app.ui.click.IndexedClickListener;
import game.enums.GameResult;

public class ScoreboardBinding2 extends ScoreboardBindingBase implements IndexedClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout3;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final ImageView opponentAvatarView;

    @NonNull
    public final TextView opponentView;

    @Nullable
    public final View.OnClickListener primaryClickListener;

    @Nullable
    public final View.OnClickListener secondaryClickListener;
    /**
     * Bits: 0 footer include, 1 actions include, 2 low-coins LiveData, 3 enabled, 4 state, 5
     * viewModel, 6 loading, 7 (0x80) full refresh; bits 8 and up only record branches taken in
     * executeBindings.
     */
    public long dirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first; if none are set, a pending change in either include still
        // counts as pending here.
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (actions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            // Bit 6 feeds mask 0xc0, which drives only the opponent view's visibility.
            dirtyFlags |= 0x1 << 6;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, @Nullable View view) {
        boolean ret = false;
        // Index 1 comes from the icon view and index 2 from the opponent view; if no state is set,
        // the tap is dropped.
        switch(position) {
            case 1:
            {
                ChallengeScoreBoardViewModel challengeScoreBoardViewModel = this.state;
                ret = challengeScoreBoardViewModel != null;
                if (!ret)
                    return;
                challengeScoreBoardViewModel.onIconClicked();
                break;
            }
            case 2:
            {
                ChallengeScoreBoardViewModel challengeScoreBoardViewModel_1 = this.state;
                ret = challengeScoreBoardViewModel_1 != null;
                if (!ret)
                    return;
                challengeScoreBoardViewModel_1.onOptionClicked();
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 7 is part of every mask that executeBindings tests, so a full refresh recomputes
            // and reapplies everything.
            dirtyFlags = 0x1 << 7;
        }
        footer.invalidateAll();
        actions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int position, Object obj, int field) {
        boolean ret = false;
        switch(position) {
            case 0:
                ret = onChangeFooter((PlayerInfoBinding) obj, field);
                break;
            case 1:
                ret = onChangeActions((ButtonBarBinding) obj, field);
                break;
            case 2:
                ret = onChangeFooterQuizResultLowCoins((MutableLiveData) obj, field);
                break;
        }
        return ret;
    }

    @Override
    public void setState(@Nullable ChallengeScoreBoardViewModel state) {
        this.state = state;
        synchronized (this) {
            // Bit 4 falls in masks 0x98, 0x90 and 0x94, so a new state refreshes the player info,
            // the titles and the low-coins styling together.
            dirtyFlags |= 0x1 << 4;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            // Bit 3 falls in 0x98 and 0x88: enabled decides which player info goes on which side,
            // and it is also passed to the footer.
            dirtyFlags |= 0x1 << 3;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable GameResult viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 5 feeds only mask 0xa0, which passes the result to the footer.
            dirtyFlags |= 0x1 << 5;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags and fields are taken at the start, so the pass works on one consistent snapshot;
        // bits set while it runs wait for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Boolean enabled = this.enabled;
        ChallengeScoreBoardViewModel state = this.state;
        GameResult viewModel = this.viewModel;
        Boolean loading = this.loading;
        // 0x98 covers a full refresh, a state change or an enabled change, which are the three
        // inputs of the player lookup.
        long playerFlags = dirtyFlags & 0x98L;
        boolean enabledValue;
        boolean enabledValueNot;
        if (playerFlags != 0) {
            enabledValue = ViewDataBinding.safeUnbox(enabled);
            enabledValueNot = !enabledValue;
        } else {
            enabledValue = false;
            enabledValueNot = false;
        }
        PlayerInfo playerInfo;
        String opponentUrl;
        String playerUrl;
        int titleViewTextColor;
        PlayerInfo opponentPlayerInfo;
        Drawable titleBackground;
        String footerTitle;
        String headerTitle;
        if ((dirtyFlags & 0x9cL) != 0) {
            if (playerFlags != 0) {
                if (state != null) {
                    // The two lookups take opposite booleans, so the sides swap with enabled: true
                    // puts getPlayerInfo(true) on the player side and getPlayerInfo(false) on the
                    // opponent side, while false or null (safeUnbox gives false) does the reverse.
                    opponentPlayerInfo = state.getPlayerInfo(enabledValueNot);
                    playerInfo = state.getPlayerInfo(enabledValue);
                } else {
                    opponentPlayerInfo = null;
                    playerInfo = null;
                }
                ProfilePicture opponentProfilePicture;
                if (opponentPlayerInfo != null) {
                    opponentProfilePicture = opponentPlayerInfo.getProfilePic();
                } else {
                    opponentProfilePicture = null;
                }
                ProfilePicture profilePicture;
                if (playerInfo != null) {
                    profilePicture = playerInfo.getProfilePic();
                } else {
                    profilePicture = null;
                }
                // Only the cropped picture URL is used; if the info or the picture is missing, the
                // URL stays null for setImageUrl.
                opponentUrl = opponentProfilePicture != null ? opponentProfilePicture.getCropped() : null;
                playerUrl = profilePicture != null ? profilePicture.getCropped() : null;
            } else {
                opponentPlayerInfo = null;
                playerInfo = null;
                opponentUrl = null;
                playerUrl = null;
            }
            // Titles depend only on the state, so they follow mask 0x90 and stay null when no
            // state is set.
            if ((dirtyFlags & 0x90L) != 0 && state != null) {
                footerTitle = state.getFooterTitle();
                headerTitle = state.getHeaderTitle();
            } else {
                footerTitle = null;
                headerTitle = null;
            }
            // 0x94 adds the low-coins bit, so a LiveData update on its own restyles the title
            // without redoing the player lookup.
            long highlightFlags = dirtyFlags & 0x94L;
            if (highlightFlags != 0) {
                LiveData highlight;
                if (state != null) {
                    highlight = state.getUserHasLowCoins();
                } else {
                    highlight = null;
                }
                // Registering in slot 2 makes later changes to this LiveData come back through
                // onFieldChange case 2; with no state, null is registered and the previous
                // observation is removed.
                updateLiveDataRegistration(2, highlight);
                // A missing LiveData or a null value counts as not highlighted, because safeUnbox
                // gives false.
                boolean highlighted = ViewDataBinding.safeUnbox(highlight != null ? (Boolean) highlight.getValue() : null);
                if (highlightFlags != 0) {
                    if (highlighted) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 1024L;
                    }
                }
                // Highlighted and normal titles each use their own color and background resource,
                // both resolved against the title view's context.
                titleViewTextColor = highlighted
                        ? ViewDataBinding.getColorFromResource(this.titleView, 2131034530)
                        : ViewDataBinding.getColorFromResource(this.titleView, 2131034510);
                Context context;
                int backgroundRes;
                if (highlighted) {
                    context = this.titleView.getContext();
                    backgroundRes = 2131165541;
                } else {
                    context = this.titleView.getContext();
                    backgroundRes = 2131165508;
                }
                titleBackground = AppCompatResources.getDrawable(context, backgroundRes);
            } else {
                titleBackground = null;
                titleViewTextColor = 0;
            }
        } else {
            headerTitle = null;
            titleBackground = null;
            footerTitle = null;
            opponentPlayerInfo = null;
            playerInfo = null;
            opponentUrl = null;
            playerUrl = null;
            titleViewTextColor = 0;
        }
        // 0xc0 covers a full refresh or a loading change.
        long loadingFlags = dirtyFlags & 0xc0L;
        int opponentViewVisibility;
        if (loadingFlags != 0) {
            boolean loadingValue = ViewDataBinding.safeUnbox(loading);
            if (loadingFlags != 0) {
                if (loadingValue) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }
            // When not loading, the opponent view gets 4 (INVISIBLE) and keeps its space; while
            // loading, it gets 0 (VISIBLE).
            opponentViewVisibility = !loadingValue ? 4 : 0;
        } else {
            opponentViewVisibility = 0;
        }
        // The blocks below test the same masks that gated the values above, so each view is
        // touched only when the value it receives was computed in this pass.
        if ((dirtyFlags & 0x94L) != 0) {
            this.titleView.setBackground(titleBackground);
            this.titleView.setTextColor(titleViewTextColor);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, headerTitle);
            // The footer title goes to the included PlayerInfoBinding, which applies it when
            // executeBindingsOn runs it below.
            footer.setTitle(footerTitle);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            this.iconView.setOnClickListener(this.primaryClickListener);
            this.opponentView.setOnClickListener(this.secondaryClickListener);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            BindingAdapters.setImageUrl(this.avatarView, playerUrl);
            BindingAdapters.setImageUrl(this.opponentAvatarView, opponentUrl);
            footer.setOpponent(opponentPlayerInfo);
            footer.setPlayerInfo(playerInfo);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.opponentView.setVisibility(opponentViewVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The raw Boolean goes to the footer unchanged, so a null stays null there instead of
            // becoming false.
            footer.setEnabled(enabled);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            footer.setResult(viewModel);
        }
        // Includes run last so they see the values set on them in this pass.
        executeBindingsOn(footer);
        executeBindingsOn(actions);
    }

    private boolean onChangeFooter(PlayerInfoBinding footerBinding, int field) {
        if (field == 0) {
            synchronized(this) {
                // No mask in executeBindings includes bits 0 or 1, so include changes only make
                // the pass run the includes again.
                dirtyFlags |= 0x1 << 0;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActions(ButtonBarBinding quizActionsBinding, int field) {
        if (field == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1 << 1;

            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterQuizResultLowCoins(MutableLiveData resultLiveData, int field) {
        if (field == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1 << 2;
            }
            return true;
        }
        return false;
    }

    // Binds the optional result container include, which is absent in some layout variants.
    private static HeaderBinding2 bindHeader(Object header) {
        // Both HeaderBinding2 arguments are the same layout; a view other than a ConstraintLayout
        // in slot 7 throws ClassCastException.
        if (header != null) {
            View headerView = (View) header;
            Objects.requireNonNull(headerView, "rootView");
            ConstraintLayout headerLayout = (ConstraintLayout) headerView;
            return new HeaderBinding2(headerLayout, headerLayout);
        }
        return null;
    }

    public ScoreboardBinding2(@NonNull DataBindingComponent component, @NonNull View view) {
        // mapBindings fills 14 slots, and includes and viewsWithIds decide where each view and
        // included binding goes.
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, includes, viewsWithIds));
    }

    private ScoreboardBinding2(@NonNull DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // 3 is the observable slot count, which matches onFieldChange's cases 0 to 2; slot 7 is
        // wrapped by bindHeader instead of being passed as a raw view.
        super(component, view, 3, (TextView) bindings[3], (ConstraintLayout) bindings[1], (ImageView) bindings[2], bindHeader(bindings[7]), (FrameLayout) bindings[13], (ConstraintLayout) bindings[11], (PlayerInfoBinding) bindings[8], (ButtonBarBinding) bindings[9], (TextView) bindings[10], (FrameLayout) bindings[12]);
        // -1 sets every bit, but invalidateAll at the end replaces it with 0x80.
        this.dirtyFlags = -1;
        this.titleView.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        this.iconView.setTag((Object)null);
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag((Object)null);
        this.avatarView = (ImageView) bindings[4];
        this.avatarView.setTag((Object)null);
        this.opponentAvatarView = (ImageView) bindings[5];
        this.opponentAvatarView.setTag((Object)null);
        this.opponentView = (TextView) bindings[6];
        this.opponentView.setTag((Object)null);
        ViewDataBinding footer = this.footer;
        // Making the includes contained routes the rebinds they request through this binding.
        if (footer != null) {
            setContainedBinding(footer);
        }
        ViewDataBinding actions = this.actions;
        if (actions != null) {
            setContainedBinding(actions);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // executeBindings attaches index 1 to the icon view and index 2 to the opponent view.
        this.primaryClickListener = new IndexedClickListener(this, 1);
        this.secondaryClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(14);
        // The share layout included under slot 0 becomes the actions binding in slot 9, and the
        // info layout included under slot 1 becomes the footer in slot 8.
        includes.setIncludes(0, new String[]{"layout_scoreboard_share"}, new int[]{9}, new int[]{2131493097});
        includes.setIncludes(1, new String[]{"layout_score_board_info"}, new int[]{8}, new int[]{2131493096});
        viewsWithIds = new SparseIntArray();
        // Five more views are found by id and placed in slots 7 and 10 to 13.
        viewsWithIds.put(2131296731, 7);
        viewsWithIds.put(2131297647, 10);
        viewsWithIds.put(2131297262, 11);
        viewsWithIds.put(2131297810, 12);
        viewsWithIds.put(2131297088, 13);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Each accepted id maps to one setter; any other id returns false.
    if (66 == variableId) {
      setLoading((Boolean) variable);
    } else if (8 == variableId) {
      setState((ChallengeScoreBoardViewModel) variable);
    } else if (31 == variableId) {
      setEnabled((Boolean) variable);
    } else if (61 == variableId) {
      setViewModel((GameResult) variable);
    } else {
      return false;
    }
    return true;
  }
}
