package app.auth.social;

import androidx.fragment.app.Fragment;

/**
 * Wraps the fragment in a new FacebookAuth on every get() call.
 */
public final class FragmentBinder implements t0.a.a {
  public final t0.a.a<Fragment> fragment;

  public FragmentBinder(t0.a.a<Fragment> fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public Object get() {
    Fragment fragment = this.fragment.get();
    return new FacebookAuth(fragment);
  }
}
