/*
 * Gates TrialGradeFragment's two step actions behind a readiness check: kinds 0 and 1 ask the book
 * view model, and kinds 2 and 3 ask the daily quiz view model. Even kinds call proceed and odd
 * kinds call finishStep, so kind 3 means finishStep once the daily quiz model is ready. A tap
 * while the chosen model is not ready is ignored, with no feedback.
 */
package unnamed;

import android.view.View;

import app.booking.parentinfo.TrialGradeFragment;

public final class QuizNavigationClickListener implements View.OnClickListener {
    public final Object fragment;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                TrialGradeFragment trialGradeFragment = (TrialGradeFragment) this.fragment;
                TrialGradeFragment.Companion companion = TrialGradeFragment.Companion;
                // Readiness is checked on every tap, not at construction, so the same listener
                // starts acting as soon as the model reports ready.
                if (trialGradeFragment.getBookViewModel().isReady()) {
                    ((TrialGradeFragment) this.fragment).proceed();
                }
                break;
            }
            case 1: {
                TrialGradeFragment trialGradeFragment = (TrialGradeFragment) this.fragment;
                TrialGradeFragment.Companion companion = TrialGradeFragment.Companion;
                if (trialGradeFragment.getBookViewModel().isReady()) {
                    ((TrialGradeFragment) this.fragment).finishStep();
                }
                break;
            }
            case 2: {
                TrialGradeFragment trialGradeFragment = (TrialGradeFragment) this.fragment;
                TrialGradeFragment.Companion companion = TrialGradeFragment.Companion;
                if (trialGradeFragment.getDailyQuizViewModel().isReady()) {
                    ((TrialGradeFragment) this.fragment).proceed();
                }
                break;
            }
            case 3: {
                TrialGradeFragment trialGradeFragment = (TrialGradeFragment) this.fragment;
                TrialGradeFragment.Companion companion = TrialGradeFragment.Companion;
                if (trialGradeFragment.getDailyQuizViewModel().isReady()) {
                    ((TrialGradeFragment) this.fragment).finishStep();
                }
                break;
            }
            default:
                throw null;
        }
    }

    public QuizNavigationClickListener(int n, Object object) {
        this.kind = n;
        this.fragment = object;
    }
}
