/*
 * Binds a challenge scoreboard. A ChallengeScoreBoardViewModel supplies the player and opponent
 * infos, pictures, score and coin texts and a low-coins LiveData, while visibleFlag, summaryModel
 * and loadingFlag are plain variables. Each setter or observed change sets its own bit in
 * dirtyFlags (1 header, 2 footer, 4 low-coins LiveData, 8 visible flag, 0x10 view model, 0x20
 * summary, 0x40 loading, 0x80 full refresh) and requests a rebind. executeBindings clears the bits
 * under the lock, writes only the views whose masks match, pushes values into the header include,
 * then runs both includes. Two click listeners route to showTakeMeHome and onOptionClicked.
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

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.app.campk12.coding.R;
import com.app.campk12.coding.challenges.remote.PlayerInfo;
import com.app.campk12.coding.challenges.remote.ProfilePicture;

import app.challenge.scoreboard.viewmodel.ChallengeScoreBoardViewModel;
import app.ui.click.IndexedClickListener;
import game.enums.GameResult;

public class ScoreboardBinding extends BaseStatsBinding implements IndexedClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // The 13 slots are shared by mapped views and includes. Slot 0 includes
        // layout_scoreboard_share at index 8, and slot 1 includes layout_score_board_info at index
        // 7. These are the entries later cast to ButtonBarBinding and PlayerInfoBinding.
        ViewDataBinding.IncludedLayouts fVar = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES = fVar;
        fVar.setIncludes(0, new String[]{"layout_scoreboard_share"}, new int[]{8}, new int[]{2131493097});
        fVar.setIncludes(1, new String[]{"layout_score_board_info"}, new int[]{7}, new int[]{2131493096});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Views found by id rather than by binding tag take slots 9 to 12.
        sparseIntArray.put(R.id.scoreboard_content, 9);
        VIEW_IDS.put(R.id.corner, 10);
        VIEW_IDS.put(R.id.progress, 11);
        VIEW_IDS.put(R.id.cherryView, 12);
    }

    public final ConstraintLayout rootLayout;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView scoreText;

    public final View.OnClickListener leftClickListener;
    public final View.OnClickListener rightClickListener;
    public long dirtyFlags;

    public ScoreboardBinding(DataBindingComponent bindingComponent, View view) {
        // Maps 13 slots in total, filling includes and id-only views from the two tables above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, INCLUDES, VIEW_IDS));
    }

    // Views are mapped once and handed over here.
    private ScoreboardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the count of observed local fields, matching the ids 0, 1 and 2 handled in
        // onFieldChange; slots 7 and 8 arrive as the included bindings.
        super(bindingComponent, view, 3, (TextView) bindings[3], (ConstraintLayout) bindings[1], (ImageView) bindings[2], (FrameLayout) bindings[12], (ConstraintLayout) bindings[10], (PlayerInfoBinding) bindings[7], (ButtonBarBinding) bindings[8], (TextView) bindings[9], (FrameLayout) bindings[11]);
        this.dirtyFlags = -1L;
        // Clearing the tags removes the markers the mapping step used to find these views.
        this.titleView.setTag(null);
        this.contentLayout.setTag(null);
        this.iconView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[4];
        this.leftImage = imageView;
        imageView.setTag(null);
        ImageView imageView2 = (ImageView) bindings[5];
        this.rightImage = imageView2;
        imageView2.setTag(null);
        TextView textView = (TextView) bindings[6];
        this.scoreText = textView;
        textView.setTag(null);
        ViewDataBinding viewDataBinding = this.headerBinding;
        // Registers each include as a child of this binding, but only if mapping produced it.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.footerBinding;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Indexes 1 and 2 tell onItemClick which listener fired; executeBindings attaches them to
        // the icon and the score text.
        this.leftClickListener = new IndexedClickListener(this, 1);
        this.rightClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setLoadingFlag(Boolean bool) {
        this.loadingFlag = bool;
        synchronized (this) {
            // Bit 0x40 feeds only the score text's visibility, through mask 0xc0.
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(66);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int n, View view) {
        boolean hasViewModel;
        if (n == 1) {
            ChallengeScoreBoardViewModel viewModel = this.statsModel;
            hasViewModel = viewModel != null;
            if (hasViewModel) {
                viewModel.showTakeMeHome();
            }
        } else if (n == 2) {
            ChallengeScoreBoardViewModel viewModel2 = this.statsModel;
            hasViewModel = viewModel2 != null;
            if (hasViewModel) {
                viewModel2.onOptionClicked();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so a concurrent setter's bit is kept for the next
            // pass.
            this.dirtyFlags = 0L;
        }
        Boolean visibleFlag = this.visibleFlag;
        ChallengeScoreBoardViewModel statsModel = this.statsModel;
        GameResult summaryModel = this.summaryModel;
        Boolean loadingFlag = this.loadingFlag;
        // Mask 0x98 covers the full refresh, the view model and the visible flag, the three inputs
        // the player pictures and infos depend on.
        long playersDirty = dirtyFlags & 0x98L;
        boolean visible;
        boolean notVisible;
        if (playersDirty != 0L) {
            // safeUnbox turns a null flag into false.
            visible = ViewDataBinding.safeUnbox(visibleFlag);
            notVisible = !visible;
        } else {
            visible = false;
            notVisible = false;
        }
        Boolean noValue = null;
        PlayerInfo playerInfo;
        String opponentPictureUrl;
        String playerPictureUrl;
        int titleTextColor;
        PlayerInfo opponentInfo;
        Drawable titleBackground;
        String scoreLabel;
        String coinsLabel;
        if ((0x9cL & dirtyFlags) != 0L) {
            if (playersDirty != 0L) {
                if (statsModel != null) {
                    // The flag chooses which side is the player. With visibleFlag true, the player
                    // comes from getPlayerInfo(true) and the opponent from getPlayerInfo(false);
                    // with the flag false or null, the two swap.
                    opponentInfo = statsModel.getPlayerInfo(notVisible);
                    playerInfo = statsModel.getPlayerInfo(visible);
                } else {
                    opponentInfo = null;
                    playerInfo = null;
                }
                ProfilePicture opponentPicture;
                if (opponentInfo != null) {
                    opponentPicture = opponentInfo.getProfilePic();
                } else {
                    opponentPicture = null;
                }
                ProfilePicture playerPicture;
                if (playerInfo != null) {
                    playerPicture = playerInfo.getProfilePic();
                } else {
                    playerPicture = null;
                }
                // Cropped picture URLs are used; any missing info or picture gives a null URL.
                opponentPictureUrl = opponentPicture != null ? opponentPicture.getCropped() : null;
                playerPictureUrl = playerPicture != null ? playerPicture.getCropped() : null;
            } else {
                opponentInfo = null;
                playerInfo = null;
                opponentPictureUrl = null;
                playerPictureUrl = null;
            }
            // Score and coin texts stay null without a view model, and they are computed only on a
            // full refresh or a view-model change.
            if ((dirtyFlags & 0x90L) != 0L && statsModel != null) {
                scoreLabel = statsModel.getScoreText();
                coinsLabel = statsModel.getCoinsText();
            } else {
                scoreLabel = null;
                coinsLabel = null;
            }
            long lowCoinsDirty = dirtyFlags & 0x94L;
            if (lowCoinsDirty != 0L) {
                LiveData userHasLowCoins;
                if (statsModel != null) {
                    userHasLowCoins = statsModel.getUserHasLowCoins();
                } else {
                    userHasLowCoins = null;
                }
                // Registers the LiveData under local field id 2, so its changes come back through
                // onFieldChange as bit 4; passing null drops any earlier registration. LiveData is
                // observed only while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(2, userHasLowCoins);
                // A missing LiveData or a null value counts as not low on coins.
                boolean lowCoins = ViewDataBinding.safeUnbox(userHasLowCoins != null ? (Boolean) userHasLowCoins.getValue() : noValue);
                if (lowCoinsDirty != 0L) {
                    long withFirst;
                    long second;
                    if (lowCoins) {
                        withFirst = dirtyFlags | 0x200L;
                        second = 2048L;
                    } else {
                        withFirst = dirtyFlags | 0x100L;
                        second = 1024L;
                    }
                    dirtyFlags = withFirst | second;
                }
                // Low coins and enough coins each select their own color and drawable resource for
                // the title view.
                titleTextColor = lowCoins ? ViewDataBinding.getColorFromResource(this.titleView, 2131034530) : ViewDataBinding.getColorFromResource(this.titleView, 2131034510);
                Context context;
                int drawableRes;
                if (lowCoins) {
                    context = this.titleView.getContext();
                    drawableRes = 2131165541;
                } else {
                    context = this.titleView.getContext();
                    drawableRes = 2131165508;
                }
                titleBackground = AppCompatResources.getDrawable(context, drawableRes);
            } else {
                titleBackground = null;
                titleTextColor = 0;
            }
        } else {
            coinsLabel = null;
            titleBackground = null;
            scoreLabel = null;
            opponentInfo = null;
            playerInfo = null;
            opponentPictureUrl = null;
            playerPictureUrl = null;
            titleTextColor = 0;
        }
        long loadingDirty = dirtyFlags & 0xc0L;
        int scoreTextVisibility;
        if (loadingDirty != 0L) {
            // Loading true shows the score text; false or null makes it INVISIBLE (4), so it keeps
            // its space.
            boolean loading = ViewDataBinding.safeUnbox(loadingFlag);
            if (loadingDirty != 0L) {
                dirtyFlags |= loading ? 8192L : 4096L;
            }
            if (!loading) {
                scoreTextVisibility = 4;
            } else {
                scoreTextVisibility = 0;
            }
        } else {
            scoreTextVisibility = 0;
        }
        // The title's style follows mask 0x94, so a low-coins change restyles it without resetting
        // its text.
        if ((dirtyFlags & 0x94L) != 0L) {
            this.titleView.setBackground(titleBackground);
            this.titleView.setTextColor(titleTextColor);
        }
        // The coins text goes to the title view, while the score text is handed to the header
        // include.
        if ((dirtyFlags & 0x90L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, coinsLabel);
            this.headerBinding.setScoreText(scoreLabel);
        }
        // Only a full refresh attaches the listeners: the first goes on the icon and the second on
        // the score text.
        if ((0x80L & dirtyFlags) != 0L) {
            this.iconView.setOnClickListener(leftClickListener);
            this.scoreText.setOnClickListener(rightClickListener);
        }
        if ((0x98L & dirtyFlags) != 0L) {
            // The left image shows the player and the right image the opponent, matching the swap
            // chosen above.
            BindingAdapters.setImageUrl(this.leftImage, playerPictureUrl);
            BindingAdapters.setImageUrl(this.rightImage, opponentPictureUrl);
            this.headerBinding.setOpponent(opponentInfo);
            this.headerBinding.setPlayerInfo(playerInfo);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            this.scoreText.setVisibility(scoreTextVisibility);
        }
        // The raw visible flag, null included, is forwarded to the header.
        if ((0x88L & dirtyFlags) != 0L) {
            this.headerBinding.setVisibleFlag(visibleFlag);
        }
        if ((dirtyFlags & 0xa0L) != 0L) {
            this.headerBinding.setSummaryModel(summaryModel);
        }
        // Runs the includes after this binding has pushed its values into them, so they show the
        // new values in the same pass.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.footerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in this binding, then in the header, then in the footer each counts.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return this.footerBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning bit 0x80 drops other pending bits, but every mask in executeBindings
            // contains 0x80, so all views refresh; the includes are invalidated too.
            this.dirtyFlags = 0x80L;
        }
        this.headerBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local field ids follow the registration order: 0 header, 1 footer, 2 low-coins LiveData.
        // The return value says whether a rebind is needed.
        if (i == 0) {
            return onChangeHeaderBinding((PlayerInfoBinding) obj, i2);
        }
        if (i == 1) {
            return onChangeFooterBinding((ButtonBarBinding) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeStatsModelUserHasLowCoins((androidx.lifecycle.LiveData) obj, i2);
    }

    private boolean onChangeHeaderBinding(PlayerInfoBinding headerBinding, int fieldId) {
        // Only field id 0 marks bit 1; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterBinding(ButtonBarBinding footerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatsModelUserHasLowCoins(androidx.lifecycle.LiveData userHasLowCoins, int fieldId) {
        // A LiveData change arrives as field id 0 and sets bit 4, which re-runs the low-coins
        // styling.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setStatsModel(ChallengeScoreBoardViewModel challengeScoreBoardViewModel) {
        this.statsModel = challengeScoreBoardViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        // The ids passed to notifyPropertyChanged are the same ids setVariable dispatches on.
        notifyPropertyChanged(8);
        this.requestRebind();
    }

    @Override
    public void setVisibleFlag(Boolean bool) {
        this.visibleFlag = bool;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(31);
        this.requestRebind();
    }

    @Override
    public void setSummaryModel(GameResult gameResult) {
        this.summaryModel = gameResult;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(61);
        this.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (66 == variableId) {
      setLoadingFlag((Boolean) variable);
    } else if (8 == variableId) {
      setStatsModel((ChallengeScoreBoardViewModel) variable);
    } else if (31 == variableId) {
      setVisibleFlag((Boolean) variable);
    } else if (61 == variableId) {
      setSummaryModel((GameResult) variable);
    } else {
      return false;
    }
    return true;
  }
}
