/*
 * Concrete binding for the challenge report layout, built on SettingsBinding. It maps the root and
 * five included layouts, registers each include as contained, and runs their bindings from its own
 * executeBindings. Seven typed setters each store a value in the parent's field and set one dirty
 * bit, 0x1 through 0x40. invalidateAll sets only 0x80 and invalidates every include.
 * executeBindings acts only on 0x80, turning on the Play again controls, and then pushes bindings
 * into all five includes on every pass.
 */
package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.challenge.scoreboard.viewmodel.ChallengeScoreBoardViewModel;
import app.model.ProductConfigResponse;
import com.app.campk12.coding.R;

/**
 * The challenge report: the no-coins sheet, the draw, lost and win boards and the share-result card
 * (drawn into the shared image) as includes.
 */
public class ChallengeResultBinding2 extends SettingsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Six binding slots. Slot 0 is the root, and its includes fill slots 1 to 5 in the order
        // of the three arrays, so bindings[1] is the no-coins sheet and bindings[5] is the
        // share-result card.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"bottom_sheet_no_coins", "layout_challenge_draw", "layout_challenge_lost", "layout_challenge_win", "layout_share_result"}, new int[] {1, 2, 3, 4, 5}, new int[] {R.layout.bottom_sheet_no_coins, R.layout.layout_challenge_draw, R.layout.layout_challenge_lost, R.layout.layout_challenge_win, R.layout.layout_share_result});
    }

    /**
     * Starts at -1, with all bits set; the constructor's invalidateAll then replaces it with 0x80.
     */
    private long mDirtyFlags = -1;

    public ChallengeResultBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private ChallengeResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The includes reach the parent in the order the parent declares (sheet, draw, share,
        // lost, win), not in slot order; localFieldCount 4 is passed on unchanged.
        super(bindingComponent, root, 4, (BottomSheetReadyBinding) bindings[1], (BaseStatsBinding) bindings[2], (ContentBinding2) bindings[5], (ProfileBinding2) bindings[3], (ScoreboardBindingBase) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Registering each include as contained lets its rebind requests go through this binding,
        // so a pass here refreshes them.
        setContainedBinding((ViewDataBinding) bindings[1]);
        setContainedBinding((ViewDataBinding) bindings[2]);
        setContainedBinding((ViewDataBinding) bindings[3]);
        setContainedBinding((ViewDataBinding) bindings[4]);
        setContainedBinding((ViewDataBinding) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits left by earlier setters are replaced. 0x80 alone is
            // enough, because executeBindings re-runs every include whatever the bits are.
            mDirtyFlags = 0x80L;
        }
        headerView.invalidateAll();
        accountView.invalidateAll();
        aboutView.invalidateAll();
        logoutView.invalidateAll();
        privacyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any include with work pending counts as pending here. The includes are asked after this
        // binding's own flags are checked, so the lock is already released by then.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (accountView.hasPendingBindings()) {
            return true;
        }
        if (aboutView.hasPendingBindings()) {
            return true;
        }
        if (logoutView.hasPendingBindings() || privacyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setAutoSync(@Nullable Boolean autoSync) {
        this.mAutoSync = autoSync;
        synchronized (this) {
            // Setter bits 0x1 to 0x40 are recorded, but executeBindings tests only 0x80. A setter
            // therefore schedules a rebind that refreshes the includes without repeating the Play
            // again setup.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Boolean getAutoSync() {
        return mAutoSync;
    }

    @Override
    public void setPreferences(@Nullable ProductConfigResponse preferences) {
        this.mPreferences = preferences;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public ProductConfigResponse getPreferences() {
        return mPreferences;
    }

    @Override
    public void setNotifications(@Nullable Boolean notifications) {
        this.mNotifications = notifications;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public Boolean getNotifications() {
        return mNotifications;
    }

    @Override
    public void setAccount(@Nullable ChallengeScoreBoardViewModel account) {
        this.mAccount = account;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Nullable
    public ChallengeScoreBoardViewModel getAccount() {
        return mAccount;
    }

    @Override
    public void setDarkMode(@Nullable Boolean darkMode) {
        this.mDarkMode = darkMode;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Nullable
    public Boolean getDarkMode() {
        return mDarkMode;
    }

    @Override
    public void setWifiOnly(@Nullable Boolean wifiOnly) {
        this.mWifiOnly = wifiOnly;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    @Nullable
    public Boolean getWifiOnly() {
        return mWifiOnly;
    }

    @Override
    public void setVibrate(@Nullable Boolean vibrate) {
        this.mVibrate = vibrate;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        requestRebind();
    }

    @Nullable
    public Boolean getVibrate() {
        return mVibrate;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x80, so this block runs. After
        // setVibrate alone they are 0x40; 0x40 & 0x80 is 0, so the block is skipped.
        if ((dirtyFlags & 0x80L) != 0) {
            // The result's Play again: the win and draw boards show theirs by their loading flag;
            // the no-coins sheet, which the low-coins dialog and the lobby share, shows its two
            // buttons (Close, Play again) only here.
            logoutView.setLoading(true);
            accountView.setLoadingFlag(true);
            headerView.getPrimaryButton().setVisibility(View.VISIBLE);
            headerView.getSecondaryButton().setVisibility(View.VISIBLE);
        }
        // These five calls run on every pass, whichever bits were set.
        executeBindingsOn(headerView);
        executeBindingsOn(accountView);
        executeBindingsOn(aboutView);
        executeBindingsOn(logoutView);
        executeBindingsOn(privacyView);
    }
}
