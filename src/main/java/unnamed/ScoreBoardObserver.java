/*
 * Observes Boolean LiveData for ChallengeScoreBoardFragment and acts only when the value is TRUE.
 * Mode 0 closes the activity with result code 10 unless the fragment reports max coins. Mode 1
 * picks one of two HomeSheetsKt screens from the user's profile: the no-coins screen for a missing
 * or ungraded profile, and the ready screen otherwise.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.app.campk12.coding.challenges.ui.challenge_scoreboard.ChallengeScoreBoardFragment;
import com.app.campk12.coding.common.user.Profile;

import ext.android.view.util.HomeSheetsKt;

public final class ScoreBoardObserver<T> implements Observer<Object> {
    public final Object fragment;
    public final int mode;

    @Override
    public final void onChanged(Object object) {
        switch (this.mode) {
            case 0: {
                // Unboxing means a null value throws a NullPointerException, and FALSE falls
                // through with no effect.
                Boolean bool = (Boolean) object;
                // When getHasMaxCoins is true, a TRUE value is ignored and the screen stays open.
                if (bool.booleanValue() && !((ChallengeScoreBoardFragment) this.fragment).getHasMaxCoins()) {
                    ((ChallengeScoreBoardFragment) this.fragment).requireActivity().setResult(10, new Intent());
                    ((ChallengeScoreBoardFragment) this.fragment).requireActivity().finish();
                    break;
                }
                break;
            }
            case 1: {
                Boolean bool = (Boolean) object;
                if (bool.booleanValue()) {
                    int i = ChallengeScoreBoardFragment.initialValue;
                    Profile profile = ((ChallengeScoreBoardFragment) this.fragment).getViewModel().profileLiveData.getValue();
                    // A null profile counts as ungraded: no profile or grade 0 leads to
                    // showNoCoins, while grade 3 leads to showReady.
                    boolean bl = profile != null ? profile.getGrade() > 0 : false;
                    if (!bl) {
                        FragmentManager fragmentManager = ((ChallengeScoreBoardFragment) this.fragment).getChildFragmentManager();
                        HomeSheetsKt.showNoCoins(fragmentManager);
                    } else {
                        FragmentManager fragmentManager = ((ChallengeScoreBoardFragment) this.fragment).getChildFragmentManager();
                        HomeSheetsKt.showReady(fragmentManager);
                    }
                    break;
                }
                break;
            }
            default:
                throw null;
        }
    }

    public ScoreBoardObserver(int n, Object object) {
        this.mode = n;
        this.fragment = object;
    }
}
