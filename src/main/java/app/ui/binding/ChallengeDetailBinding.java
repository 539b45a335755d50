/*
 * Binds a challenge result screen to a ChallengeScoreBoardViewModel, a GameResult and two Boolean
 * flags, pushing player and opponent info, avatars, score and coin text into its views and into an
 * included PlayerInfoBinding. Each setter stores its value, sets one bit in dirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits and updates only the
 * views whose masks meet them. The view model's low-coins LiveData is observed as local field 1,
 * so its changes come back through onFieldChange. Two IndexedClickListener instances route taps
 * back through onItemClick to the view model.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LiveData;

import game.enums.GameResult;
import app.challenge.scoreboard.viewmodel.ChallengeScoreBoardViewModel;
import app.ui.click.IndexedClickListener;
import com.app.campk12.coding.challenges.remote.PlayerInfo;
import com.app.campk12.coding.challenges.remote.ProfilePicture;
import app.ui.binding.adapters.BindingAdapters;

public class ChallengeDetailBinding extends ProfileBinding2 implements IndexedClickListener.ClickCallback {

    /**
     * Describes the one included layout: slot 0, the root, includes a layout whose root fills slot
     * 8 of the 13-slot bindings array and becomes contentBar.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 9 through 12 for views that are located by id rather than by
     * tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Set on buttonRow in executeBindings; it reports index 2 to onItemClick.
     */
    public final View.OnClickListener mOnPreviousClick;
    /**
     * Set on iconView; it reports index 1 to onItemClick.
     */
    public final View.OnClickListener mOnNextClick;

    public final ImageView titleActions;
    public final ImageView fallbackAvatarImage;

    /**
     * Pending-change bits: 0x1 contentBar, 0x2 low-coins LiveData, 0x4 secondaryFlag, 0x8
     * detailState, 0x10 model, 0x20 primaryFlag, 0x40 full refresh. The constructor's
     * invalidateAll replaces the starting all-ones value with 0x40, and every read or write is
     * under synchronized (this).
     */
    public long dirtyFlags = -1L;

    @Override
    public void setPrimaryFlag(Boolean PrimaryFlag) {
        this.primaryFlag = PrimaryFlag;
        synchronized (this) {
            // Bit 0x20 only joins mask 0x60, so this change refreshes group visibility and nothing
            // else.
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int selection, View v) {
        // Indexes come from the two listeners built in the constructor; any other index does
        // nothing, and so does a tap while detailState is null.
        switch (selection) {
            case 2: {
                ChallengeScoreBoardViewModel detailStateVM = this.detailState;
                if (detailStateVM != null) {
                    detailStateVM.showCoinsLoaded();
                }
                break;
            }
            case 1: {
                ChallengeScoreBoardViewModel detailStateVM = this.detailState;
                if (detailStateVM != null) {
                    detailStateVM.showTakeMeHome();
                }
                break;
            }
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slot 0 (the root) includes one layout, whose root lands in slot 8.
        sIncludes.setIncludes(0, new String[] {"layout_score_board_info"},new int[] {8}, new int[] {2131493096});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297647,9);
        sViewsWithIds.put(2131297262,10);
        sViewsWithIds.put(2131297088,11);
        sViewsWithIds.put(2131297810,12);
    }

    public ChallengeDetailBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings walks the root's view tree once and returns a 13-entry array indexed by
        // slot; the private constructor then picks typed views out of it.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ChallengeDetailBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
            // The 2 is the local field count, matching ids 0 (contentBar) and 1 (low-coins
            // LiveData) handled in onFieldChange. Slots 3 and 4 are not passed up but kept in this
            // class's own fields.
            super(dataBindingComponent, root, 2
                , (Group) bindings[7]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[11]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[10]
                , (LinearLayout) bindings[6]
                , (PlayerInfoBinding) bindings[8]
                , (TextView) bindings[9]
                , (FrameLayout) bindings[12]);

        // Tags on bound views are reset to null once mapBindings has used them to locate the
        // views.
        this.group.setTag(null);
        this.titleView.setTag(null);
        this.root.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleActions = (ImageView) bindings[3];
        this.titleActions.setTag(null);
        this.fallbackAvatarImage = (ImageView) bindings[4];
        this.fallbackAvatarImage.setTag(null);
        this.buttonRow.setTag(null);
        // Makes this binding the container of the included PlayerInfoBinding, so contentBar's
        // rebinds are scheduled through this one.
        setContainedBinding(this.contentBar);
        // Lets DataBindingUtil find this instance again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mOnPreviousClick = new IndexedClickListener(this,2);
        this.mOnNextClick = new IndexedClickListener(this,1);
        // Runs last so the first pass sees every field already assigned; it sets the full-refresh
        // bit 0x40.
        invalidateAll();
    }

@Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 belongs to every mask in executeBindings, so the next
            // pass rewrites all views.
            this.dirtyFlags = 0x40L;
        }
        // The included binding keeps its own dirty bits, so it is invalidated too.
        contentBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentBar((PlayerInfoBinding) object, fieldId);
            case 1 :
                return onChangeDetailStateLiveUser((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentBar(PlayerInfoBinding ContentBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1; that bit is in no mask of executeBindings, so it just
        // causes a pass, which ends in executeBindingsOn(contentBar).
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailStateLiveUser(androidx.lifecycle.LiveData DetailStateLiveUser, int fieldId) {
        // fieldId 0 is the LiveData value change; bit 0x2 lies in mask 0x4a, so only the low-coins
        // styling is recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setter called during this pass sets bits for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass uses one consistent set of values.
        Boolean secondaryFlag = this.secondaryFlag;
        ChallengeScoreBoardViewModel detailState = this.detailState;
        GameResult model = this.model;
        Boolean primaryFlag = this.primaryFlag;
        boolean secondaryFlagValue = false;
        boolean notSecondaryFlagValue = false;
        PlayerInfo contentBarOpponent = null;
        PlayerInfo contentBarPlayer = null;
        ProfilePicture playerProfilePicture = null;
        ProfilePicture opponentProfilePicture = null;
        String playerCroppedUrl = null;
        String opponentCroppedUrl = null;
        String detailStateTitle = null;
        String detailStateCoinsText = null;
        LiveData<Boolean> detailStateUserHasLowCoins = null;
        boolean detailStateUserHasLowCoinsValue = false;
        int titleViewTextColor = 0;
        Drawable titleViewBackground = null;
        int subtitleViewVisibility = 0;
        int groupVisibility = 0;

        // Mask 0x4c covers secondaryFlag, detailState and full refresh; a null secondaryFlag
        // unboxes to false.
        if ((dirtyFlags & 0x4cL) != 0) {
            secondaryFlagValue = ViewDataBinding.safeUnbox(secondaryFlag);
            notSecondaryFlagValue = !secondaryFlagValue;
        }
        // 0x4e adds the LiveData bit 0x2 so the low-coins branch below can run when only the
        // LiveData changed.
        if ((dirtyFlags & 0x4eL) != 0) {
            if ((dirtyFlags & 0x4cL) != 0) {
                // The flag picks which side is shown as the player and which as the opponent.
                if (detailState != null) {
                    // With secondaryFlag true the player side is getPlayerInfo(false) and the
                    // opponent getPlayerInfo(true); with null or false the two arguments swap.
                    contentBarPlayer = detailState.getPlayerInfo(notSecondaryFlagValue);
                    contentBarOpponent = detailState.getPlayerInfo(secondaryFlagValue);
                }
                if (contentBarPlayer != null) {
                    playerProfilePicture = contentBarPlayer.getProfilePic();
                }
                if (contentBarOpponent != null) {
                    opponentProfilePicture = contentBarOpponent.getProfilePic();
                }
                // A null at any step (view model, player info or picture) leaves the URL null, and
                // that null is passed on to setImageUrl as is.
                playerCroppedUrl = (playerProfilePicture != null) ? playerProfilePicture.getCropped() : null;
                opponentCroppedUrl = (opponentProfilePicture != null) ? opponentProfilePicture.getCropped() : null;
            }
            if ((dirtyFlags & 0x48L) != 0 && detailState != null) {
                // Score text goes to contentBar's title and coins text to titleView further down.
                detailStateTitle = detailState.getScoreText();
                detailStateCoinsText = detailState.getCoinsText();
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                if (detailState != null) {
                    detailStateUserHasLowCoins = detailState.getUserHasLowCoins();
                }
                // Re-registers local field 1 each time this branch runs, so the observed LiveData
                // follows whichever view model is current; a null view model passes null here.
                updateLiveDataRegistration(1, detailStateUserHasLowCoins);

                // A missing LiveData or a null value unboxes to false, which picks the normal
                // styling.
                detailStateUserHasLowCoinsValue = ViewDataBinding.safeUnbox((detailStateUserHasLowCoins != null) ? detailStateUserHasLowCoins.getValue() : null);
                if ((dirtyFlags & 0x4aL) != 0) {
                    if (detailStateUserHasLowCoinsValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    }
                }
                // Low coins true picks the first color and drawable resource and shows
                // subtitleView; false picks the second pair and hides subtitleView with GONE.
                titleViewTextColor = detailStateUserHasLowCoinsValue ? ViewDataBinding.getColorFromResource(this.titleView, 2131034530) : ViewDataBinding.getColorFromResource(this.titleView, 2131034510);
                titleViewBackground = AppCompatResources.getDrawable(this.titleView.getContext(), detailStateUserHasLowCoinsValue ? 2131165541 : 2131165508);
                subtitleViewVisibility = detailStateUserHasLowCoinsValue ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // A null primaryFlag counts as false, which hides group.
            boolean primaryFlagValue = ViewDataBinding.safeUnbox(primaryFlag);
            if ((dirtyFlags & 0x60L) != 0) {
                if (primaryFlagValue) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            groupVisibility = primaryFlagValue ? View.VISIBLE : View.GONE;
        }

        // Views are written only after all values are computed, and each block reruns only when
        // its mask meets the snapshot.
        if ((dirtyFlags & 0x60L) != 0) {
                        this.group.setVisibility(groupVisibility);
        }
        // 0x4a: low-coins LiveData, detailState or full refresh.
        if ((dirtyFlags & 0x4aL) != 0) {
                        this.titleView.setBackground(titleViewBackground);
                    this.titleView.setTextColor(titleViewTextColor);
                    this.subtitleView.setVisibility(subtitleViewVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                        BindingAdapters.setText(this.titleView, detailStateCoinsText);
                    this.contentBar.setTitle(detailStateTitle);
        }
        // Only a full refresh sets the click listeners, since both listener fields are final.
        if ((dirtyFlags & 0x40L) != 0) {
                        this.iconView.setOnClickListener(mOnNextClick);
                    this.buttonRow.setOnClickListener(mOnPreviousClick);
        }
        // Avatars and contentBar's player and opponent share mask 0x4c, so a pass never updates
        // one side without the other.
        if ((dirtyFlags & 0x4cL) != 0) {
                        BindingAdapters.setImageUrl(this.titleActions, playerCroppedUrl);
                        BindingAdapters.setImageUrl(this.fallbackAvatarImage, opponentCroppedUrl);
                    this.contentBar.setOpponent(contentBarOpponent);
                    this.contentBar.setPlayer(contentBarPlayer);
        }
        // The raw Boolean, possibly null, is handed to contentBar rather than the unboxed value.
        if ((dirtyFlags & 0x44L) != 0) {
                        this.contentBar.setSecondaryFlag(secondaryFlag);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                        this.contentBar.setModel(model);
        }
        // Runs the included binding's pending work in the same pass, after its inputs were set
        // above.
        ViewDataBinding.executeBindingsOn(this.contentBar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while this binding has any bit set or contentBar has work of its own.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setDetailState(ChallengeScoreBoardViewModel DetailState) {
        // Bit 0x8 is in masks 0x4c, 0x48 and 0x4a, so a new view model refreshes players, texts
        // and low-coins styling and re-registers the LiveData.
        this.detailState = DetailState;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }


    @Override
    public void setSecondaryFlag(Boolean SecondaryFlag) {
        // Bit 0x4 joins masks 0x4c and 0x44: players, avatars and contentBar's flag.
        this.secondaryFlag = SecondaryFlag;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }



    @Override
    public void setModel(GameResult Model) {
        // Bit 0x10 joins only mask 0x50, so the model goes straight to contentBar.
        this.model = Model;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    public GameResult getModel() {
        return model;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Dispatches by variable id; an id this layout does not declare returns false and leaves every
    // field unchanged.
    if (66 == variableId) {
      setPrimaryFlag((Boolean) variable);
    } else if (8 == variableId) {
      setDetailState((ChallengeScoreBoardViewModel) variable);
    } else if (31 == variableId) {
      setSecondaryFlag((Boolean) variable);
    } else if (61 == variableId) {
      setModel((GameResult) variable);
    } else {
      return false;
    }
    return true;
  }

    @NonNull
    public static ChallengeDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates layout_challenge_lost through the default binding component.
        return ViewDataBinding.<ChallengeDetailBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.layout_challenge_lost, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChallengeDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<ChallengeDetailBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.layout_challenge_lost, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ChallengeDetailBinding bind(@NonNull android.view.View view) {
        // Attaches to a view already inflated from layout_challenge_lost.
        return (ChallengeDetailBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.layout_challenge_lost);
    }
}
