/*
 * Assembles a SocialAuthHelper in two stages. get() resolves the fragment, auth view model and
 * listener and passes them to the constructor. It then resolves the Google and Facebook helpers
 * and writes them into the helper's public fields. Each call yields a new helper.
 */
package app.auth.social;

import androidx.fragment.app.Fragment;

import app.auth.viewmodels.AuthBaseViewModel;

public final class FragmentInjector implements javax.inject.Provider    {
  public final javax.inject.Provider<Fragment> fragment;
  public final javax.inject.Provider<AuthBaseViewModel> authViewModelProvider;
  public final javax.inject.Provider<SocialAuthHelper.AuthenticationListener> listenerProvider;
  public final javax.inject.Provider<GoogleSignInViewModel> googleAuthProvider;
  public final javax.inject.Provider<FacebookAuth> facebookAuthProvider;

  public FragmentInjector(javax.inject.Provider<Fragment> Provider,
      javax.inject.Provider<AuthBaseViewModel> authViewModelProvider,
      javax.inject.Provider<SocialAuthHelper.AuthenticationListener> listenerProvider,
      javax.inject.Provider<GoogleSignInViewModel> googleAuthProvider, javax.inject.Provider<FacebookAuth> facebookAuthProvider) {
    super();
    this.fragment = Provider;
    this.authViewModelProvider = authViewModelProvider;
    this.listenerProvider = listenerProvider;
    this.googleAuthProvider = googleAuthProvider;
    this.facebookAuthProvider = facebookAuthProvider;
  }

  @Override
  public Object get() {
    Fragment fragment = this.fragment.get();
    AuthBaseViewModel authViewModel = this.authViewModelProvider.get();
    SocialAuthHelper.AuthenticationListener listener = this.listenerProvider.get();

    // The googleAuth and facebookAuth fields are assigned only after this constructor returns, so
    // SocialAuthHelper's constructor runs before they are set and cannot rely on them. Anything
    // that needs them must run after get() hands back the object.
    SocialAuthHelper socialAuthHelper =
        new SocialAuthHelper(fragment, authViewModel, listener);
    socialAuthHelper.googleAuth = this.googleAuthProvider.get();
    socialAuthHelper.facebookAuth = this.facebookAuthProvider.get();
    return socialAuthHelper;
  }
}
