package app.auth.social;

import androidx.fragment.app.Fragment;

import app.auth.model.AuthApi;

/**
 * Builds a new GoogleSignInViewModel on every get() call.
 */
public final class FragmentFactory
    implements t0.a.a   {
  public final t0.a.a<Fragment> fragment;
  public final t0.a.a<AuthApi> bindingFactory;

  public FragmentFactory(t0.a.a<Fragment> fragment, t0.a.a<AuthApi> bindingFactory) {
    super();
    this.fragment = fragment;
    this.bindingFactory = bindingFactory;
  }

  @Override
  public Object
      get() {
    // The fragment is read before the AuthApi source.
    Fragment fragment = this.fragment.get();
    AuthApi authApi = this.bindingFactory.get();
    return new GoogleSignInViewModel(fragment, authApi);
  }
}
