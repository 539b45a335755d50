/*
 * Shares a screenshot from ChallengeScoreBoardFragment to one target chosen by action: 0 for
 * Instagram, 1 for WhatsApp and 2 for the generic MORE option. Each branch runs the same steps in
 * order: highlight the chosen share button, show the loader overlay, call shareScreenshot, log the
 * share, then hide the loader. The loader is hidden right after shareScreenshot and logShareEvent
 * return, so it covers only the work they do before returning.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.campk12.coding.challenges.ui.challenge_scoreboard.ChallengeScoreBoardFragment;

import app.analytics.events.SocialApp;
import app.ui.binding.SettingsBinding;
import game.enums.ShareTarget;
import app.support.BindingAdapters;

public final class ScoreBoardShareClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((ChallengeScoreBoardFragment) this.target).updateShareButtons(false, true, false);
                SettingsBinding settingsBinding7 = ((ChallengeScoreBoardFragment) this.target).binding;
                ConstraintLayout constraintLayout5 = settingsBinding7.winnerScoreBoard.winnerScoreBoardLoader.layoutCustomLoader;
                BindingAdapters.show(constraintLayout5);

                ChallengeScoreBoardFragment fragment = (ChallengeScoreBoardFragment) this.target;
                SettingsBinding settingsBinding8 = fragment.binding;
                ViewDataBinding viewDataBinding = settingsBinding8.drawShareResult;
                // The captured view is the root of the drawShareResult binding, while the
                // winnerScoreBoard binding only supplies the loader.
                View view2 = viewDataBinding.getRoot();
                fragment.shareScreenshot(view2, SocialApp.INSTAGRAM.getEvent());
                ((ChallengeScoreBoardFragment) this.target).logShareEvent(ShareTarget.INSTAGRAM.name());

                SettingsBinding settingsBinding9 = ((ChallengeScoreBoardFragment) this.target).binding;
                ConstraintLayout constraintLayout6 = settingsBinding9.winnerScoreBoard.winnerScoreBoardLoader.layoutCustomLoader;
                BindingAdapters.hide(constraintLayout6);
                break;
            case 1:
                ((ChallengeScoreBoardFragment) this.target).updateShareButtons(true, false, false);
                SettingsBinding settingsBinding10 = ((ChallengeScoreBoardFragment) this.target).binding;
                ConstraintLayout constraintLayout7 = settingsBinding10.winnerScoreBoard.winnerScoreBoardLoader.layoutCustomLoader;
                BindingAdapters.show(constraintLayout7);

                ChallengeScoreBoardFragment fragment2 = (ChallengeScoreBoardFragment) this.target;
                SettingsBinding settingsBinding11 = fragment2.binding;
                ViewDataBinding viewDataBinding2 = settingsBinding11.drawShareResult;
                View view3 = viewDataBinding2.getRoot();
                // The event string comes from SocialApp, while the logged name below comes from
                // ShareTarget, a separate enum, so the two must be kept in step by hand.
                fragment2.shareScreenshot(view3, SocialApp.WHATSAPP.getEvent());
                ((ChallengeScoreBoardFragment) this.target).logShareEvent(ShareTarget.WHATSAPP.name());

                SettingsBinding settingsBinding12 = ((ChallengeScoreBoardFragment) this.target).binding;
                ConstraintLayout constraintLayout8 = settingsBinding12.winnerScoreBoard.winnerScoreBoardLoader.layoutCustomLoader;
                BindingAdapters.hide(constraintLayout8);
                break;
            case 2:
                ((ChallengeScoreBoardFragment) this.target).updateShareButtons(false, false, true);
                SettingsBinding settingsBinding13 = ((ChallengeScoreBoardFragment) this.target).binding;
                ConstraintLayout constraintLayout9 = settingsBinding13.winnerScoreBoard.winnerScoreBoardLoader.layoutCustomLoader;
                BindingAdapters.show(constraintLayout9);

                ChallengeScoreBoardFragment fragment3 = (ChallengeScoreBoardFragment) this.target;
                SettingsBinding settingsBinding14 = fragment3.binding;
                ViewDataBinding viewDataBinding3 = settingsBinding14.drawShareResult;
                View view4 = viewDataBinding3.getRoot();
                // The generic option passes an empty string where the other branches pass a
                // SocialApp event, and it is logged as "MORE".
                fragment3.shareScreenshot(view4, "");
                ((ChallengeScoreBoardFragment) this.target).logShareEvent(ShareTarget.MORE.name());

                SettingsBinding settingsBinding15 = ((ChallengeScoreBoardFragment) this.target).binding;
                ConstraintLayout constraintLayout10 = settingsBinding15.winnerScoreBoard.winnerScoreBoardLoader.layoutCustomLoader;
                BindingAdapters.hide(constraintLayout10);
                break;
            default:
                throw null;
        }
    }

    public ScoreBoardShareClickListener(int n, Object object) {
        this.action = n;
        this.target = object;
    }
}
