/*
 * Produces a new GoogleSignInViewModel on each get() call from a fragment and an AuthApi, both
 * resolved at call time.
 */
package app.auth.social;

import androidx.fragment.app.Fragment;

import app.auth.model.AuthApi;

public final class FragmentFactory
    implements javax.inject.Provider   {
  public final javax.inject.Provider<Fragment> fragment;
  /**
   * Supplies the AuthApi that get() passes as the view model's second constructor argument.
   */
  public final javax.inject.Provider<AuthApi> bindingFactory;

  public FragmentFactory(javax.inject.Provider<Fragment> fragment, javax.inject.Provider<AuthApi> bindingFactory) {
    super();
    this.fragment = fragment;
    this.bindingFactory = bindingFactory;
  }

  @Override
  public Object
      get() {
    Fragment fragment = this.fragment.get();
    AuthApi authApi = this.bindingFactory.get();
    return new GoogleSignInViewModel(fragment, authApi);
  }
}
