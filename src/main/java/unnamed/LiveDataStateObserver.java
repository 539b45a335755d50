/*
 * Reacts to ApiResult values for TrialGradeFragment. Mode 0 ends by clearing the book view model's
 * navigation event, and mode 1 by clearing the daily quiz view model's refresh state. On Failure
 * both modes show the continue button again and hide the progress bar so the user can retry. On
 * Success both modes move on and dismiss the fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.booking.parentinfo.ParentInfoFragment;
import app.booking.parentinfo.TrialGradeFragment;
import app.home.viewmodel.DailyQuizViewModel;
import app.home.viewmodel.TrackQuizTap;
import app.ui.binding.InputFieldBinding;
import app.net.body.ApiResult;
import app.support.BindingAdapters;

public final class LiveDataStateObserver<T> implements Observer<T> {
    public final Object owner;
    public final int mode;

    @Override
    public final void onChanged(T t) {
        switch (this.mode) {
            case 0: {
                // Any value that is neither Failure nor Success, including the null written back
                // below, matches no branch, so clearing the LiveData re-notifies this observer
                // with no effect.
                ApiResult it = (ApiResult) t;
                if (it instanceof ApiResult.Failure) {
                    InputFieldBinding inputFieldBinding = ((TrialGradeFragment) this.owner).binding;
                    TextView textView = inputFieldBinding.continueBtn;
                    BindingAdapters.makeVisible(textView);
                    InputFieldBinding inputFieldBinding2 = ((TrialGradeFragment) this.owner).binding;
                    ViewDataBinding viewDataBinding = inputFieldBinding2.progressBar;
                    View view = viewDataBinding.getRoot();
                    BindingAdapters.hide(view);
                    ((TrialGradeFragment) this.owner).getBookViewModel().getNavigationEvent().setValue(null);
                } else if (it instanceof ApiResult.Success) {
                    Bundle args = new Bundle();
                    args.putInt("title", 2131886155);
                    args.putInt("description", 2131886154);

                    ParentInfoFragment fragment = new ParentInfoFragment();
                    fragment.setArguments(args);

                    // The next step goes through the parent's child fragment manager because this
                    // fragment is dismissed just below, and children of its own manager would be
                    // removed with it.
                    Fragment parentFragment = ((TrialGradeFragment) this.owner).requireParentFragment();
                    fragment.show(parentFragment.getChildFragmentManager(), "bookFreeClassStep2");

                    ((TrialGradeFragment) this.owner).dismiss();
                    ((TrialGradeFragment) this.owner).getBookViewModel().getNavigationEvent().setValue(null);
                }
                break;
            }
            case 1: {
                ApiResult it = (ApiResult) t;
                if (it instanceof ApiResult.Failure) {
                    InputFieldBinding inputFieldBinding = ((TrialGradeFragment) this.owner).binding;
                    TextView textView = inputFieldBinding.continueBtn;
                    BindingAdapters.makeVisible(textView);
                    InputFieldBinding inputFieldBinding2 = ((TrialGradeFragment) this.owner).binding;
                    ViewDataBinding viewDataBinding = inputFieldBinding2.progressBar;
                    View view = viewDataBinding.getRoot();
                    BindingAdapters.hide(view);
                    ((TrialGradeFragment) this.owner).getDailyQuizViewModel().getRefreshState().setValue(null);
                } else if (it instanceof ApiResult.Success) {
                    Bundle b = ((TrialGradeFragment) this.owner).getArguments();
                    // With no arguments at all, no quiz is selected, but the fragment is still
                    // dismissed and the state cleared.
                    if (b != null) {
                        // Bundle.getInt returns 0 when "quizIndex" is absent, so a missing key
                        // selects quiz 0 rather than failing.
                        int grade = b.getInt("quizIndex");
                        TrialGradeFragment trialGradeFragment = (TrialGradeFragment) this.owner;
                        TrialGradeFragment.FragmentFactory companion = TrialGradeFragment.FragmentFactory;
                        DailyQuizViewModel dailyQuizViewModel = trialGradeFragment.getDailyQuizViewModel();
                        dailyQuizViewModel.selectQuiz(grade, new TrackQuizTap(dailyQuizViewModel));
                    }
                    ((TrialGradeFragment) this.owner).dismiss();
                    ((TrialGradeFragment) this.owner).getDailyQuizViewModel().getRefreshState().setValue(null);
                }
                break;
            }
            default:
                throw null;
        }
    }

    public LiveDataStateObserver(int n, Object object) {
        this.mode = n;
        this.owner = object;
    }
}
