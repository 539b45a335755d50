package app.auth.social;

import androidx.fragment.app.Fragment;

import app.auth.viewmodels.AuthBaseViewModel;

/**
 * Assembles a new SocialAuthHelper on every get() call.
 */
public final class FragmentInjector implements t0.a.a    {
  public final t0.a.a<Fragment> fragment;
  public final t0.a.a<AuthBaseViewModel> authViewModelProvider;
  public final t0.a.a<SocialAuthHelper.AuthenticationListener> listenerProvider;
  public final t0.a.a<GoogleSignInViewModel> googleAuthProvider;
  public final t0.a.a<FacebookAuth> facebookAuthProvider;

  public FragmentInjector(t0.a.a<Fragment> Provider,
      t0.a.a<AuthBaseViewModel> authViewModelProvider,
      t0.a.a<SocialAuthHelper.AuthenticationListener> listenerProvider,
      t0.a.a<GoogleSignInViewModel> googleAuthProvider, t0.a.a<FacebookAuth> facebookAuthProvider) {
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

    // Only the fragment, view model and listener go through the constructor.
    SocialAuthHelper socialAuthHelper =
        new SocialAuthHelper(fragment, authViewModel, listener);
    // These two are assigned after construction, so they are still unset while the
    // SocialAuthHelper constructor runs.
    socialAuthHelper.googleAuth = this.googleAuthProvider.get();
    socialAuthHelper.facebookAuth = this.facebookAuthProvider.get();
    return socialAuthHelper;
  }
}
