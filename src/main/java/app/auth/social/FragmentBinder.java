/*
 * Each get() call resolves the fragment from its provider and returns a new FacebookAuth built
 * around it.
 */
package app.auth.social;

import androidx.fragment.app.Fragment;

public final class FragmentBinder implements javax.inject.Provider {
  public final javax.inject.Provider<Fragment> fragment;

  public FragmentBinder(javax.inject.Provider<Fragment> fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public Object get() {
    Fragment fragment = this.fragment.get();
    return new FacebookAuth(fragment);
  }
}
