package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import app.storage.AppPreferences;

public final class PreferencesFactory implements t0.a.a {
  public final t0.a.a<Context> contextProvider;

  public final t0.a.a<AppPreferences> preferencesProvider;

  public PreferencesFactory(t0.a.a<Context> contextProvider,
      t0.a.a<AppPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    AppPreferences preferenceManager = preferencesProvider.get();
    ProfileStore store = new ProfileStore(context, preferenceManager);
    AppPreferences storePreferences = store.preferences;
    SharedPreferences.OnSharedPreferenceChangeListener listener = store.changeListener;
    // The store listens to changes in both preference files
    storePreferences.primaryPreferences.registerOnSharedPreferenceChangeListener(listener);
    storePreferences.secondaryPreferences.registerOnSharedPreferenceChangeListener(listener);
    // The listener is registered before the store is returned, so it sees every change made after
    // construction. SharedPreferences keeps listeners only weakly, so the store's field is what
    // holds it.
    return store;
  }
}
