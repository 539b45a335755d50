/*
 * Handles three ChallengeScoreBoardFragment buttons. Kind 0 posts TRUE to the view model's
 * dismissEvent, kind 1 posts TRUE to retryEvent, and kind 2 finishes the hosting activity
 * directly. The first two only signal through LiveData and leave the outcome to whatever observes
 * those events.
 */
package unnamed;

import android.view.View;

import com.app.campk12.coding.challenges.ui.challenge_scoreboard.ChallengeScoreBoardFragment;

public final class ScoreBoardActionClickListener implements View.OnClickListener {
    public final Object fragment;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChallengeScoreBoardFragment challengeScoreBoardFragment = (ChallengeScoreBoardFragment) this.fragment;
                int i = ChallengeScoreBoardFragment.initialValue;
                // LiveData.setValue must run on the main thread, which is where click callbacks
                // arrive, and it notifies active observers before returning.
                challengeScoreBoardFragment.getViewModel().dismissEvent.setValue(Boolean.TRUE);
                break;
            case 1:
                ChallengeScoreBoardFragment challengeScoreBoardFragment2 = (ChallengeScoreBoardFragment) this.fragment;
                int i2 = ChallengeScoreBoardFragment.initialValue;
                challengeScoreBoardFragment2.getViewModel().retryEvent.setValue(Boolean.TRUE);
                break;
            case 2:
                ((ChallengeScoreBoardFragment) this.fragment).requireActivity().finish();
                break;
            default:
                throw null;
        }
    }

    public ScoreBoardActionClickListener(int n, Object object) {
        this.kind = n;
        this.fragment = object;
    }
}
