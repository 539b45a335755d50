/*
 * Declares the binding for the fragment_challenge_report layout. It has five included bindings,
 * each exposed under two field names, and several Boolean and model variables whose setters a
 * subclass supplies. The static inflate and bind methods create or wrap that layout through the
 * library's default component, and the getters hand back the current variable fields.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.challenge.scoreboard.viewmodel.ChallengeScoreBoardViewModel;
import app.model.ProductConfigResponse;

public abstract class SettingsBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public ProductConfigResponse mPreferences;
    public final ContentBinding2 privacyView;
    public ChallengeScoreBoardViewModel mAccount;
    public final BaseStatsBinding accountView;
    public Boolean mNotifications;
    public Boolean mDarkMode;
    public Boolean mAutoSync;
    public Boolean mVibrate;
    public final ProfileBinding2 aboutView;
    public Boolean mWifiOnly;
    public final ScoreboardBindingBase logoutView;
    public final BottomSheetReadyBinding headerView;
    public final BottomSheetReadyBinding bottomSheetNoCoins;
    public final BaseStatsBinding drawScoreBoard;
    public final ContentBinding2 drawShareResult;
    public final ProfileBinding2 looserScoreBoard;
    public final ScoreboardBindingBase winnerScoreBoard;
    /**
     * hasFullCoins, coinBalance and isPremium have no setter or getter here; they are plain public
     * fields.
     */
    public Boolean hasFullCoins;
    public Long coinBalance;
    public Boolean isPremium;

    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BottomSheetReadyBinding header, BaseStatsBinding account, ContentBinding2 privacy,
            ProfileBinding2 about, ScoreboardBindingBase logout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = header;
        this.accountView = account;
        this.privacyView = privacy;
        this.aboutView = about;
        this.logoutView = logout;
        // Each included binding is stored twice, so the two names in each pair refer to the same
        // object: header and bottomSheetNoCoins, account and drawScoreBoard, privacy and
        // drawShareResult, about and looserScoreBoard, logout and winnerScoreBoard. Changes made
        // through one name show through the other.
        this.bottomSheetNoCoins = header;
        this.drawScoreBoard = account;
        this.drawShareResult = privacy;
        this.looserScoreBoard = about;
        this.winnerScoreBoard = logout;
    }

    public abstract void setAutoSync(Boolean autoSync);

    public abstract void setPreferences(ProductConfigResponse preferences);

    public abstract void setNotifications(Boolean notifications);

    public abstract void setAccount(ChallengeScoreBoardViewModel account);

    public ChallengeScoreBoardViewModel getAccount() {
        return mAccount;
    }

    public abstract void setDarkMode(Boolean darkMode);

    public abstract void setWifiOnly(Boolean wifiOnly);

    public abstract void setVibrate(Boolean vibrate);

    /**
     * Returns the field as it is, so a value that was never set reads as null rather than false.
     */
    public Boolean isDarkMode() { return mDarkMode; }

    public Boolean isWifiOnly() { return mWifiOnly; }

    public Boolean getVibrate() {
        return mVibrate;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_challenge_report and returns its generated binding typed as this
        // class.
        return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.fragment_challenge_report, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.fragment_challenge_report, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SettingsBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from fragment_challenge_report.
        return (SettingsBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.fragment_challenge_report);
    }
}
