/*
 * Factory contract for a fragment-scoped subcomponent; create() binds a Fragment, its
 * AuthBaseViewModel and a social sign-in listener as inputs.
 */
package app.auth.di;

import androidx.fragment.app.Fragment;
import app.auth.social.SocialAuthHelper;
import app.auth.viewmodels.AuthBaseViewModel;

/** A subcomponent of app.di.AppComponent; AppComponentImpl implements it. */
public interface FragmentSubcomponent {
    interface Factory {
        FragmentSubcomponent create(Fragment fragment, AuthBaseViewModel viewModel, SocialAuthHelper.AuthenticationListener googleSignInHelper);
    }
}
