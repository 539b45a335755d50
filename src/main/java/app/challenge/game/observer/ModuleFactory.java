/*
 * Builds a ChallengesViewModel on demand. Each get() call asks each of the five injected providers
 * for its value, in constructor order, and passes the values straight to a new view model, so
 * nothing is cached and every call yields a fresh instance. The raw Provider type makes get()
 * return Object, so callers must cast the result.
 */
package app.challenge.game.observer;

import android.content.Context;

import app.analytics.events.AnalyticsTracker;
import app.di.data.db.MasterSocketRepository;
import app.game.factory.ChallengesRepository;
import app.storage.AppPreferences;

public final class ModuleFactory implements javax.inject.Provider {
  public final javax.inject.Provider<Context> contextProvider;

  /**
   * Despite its name, this supplies the AnalyticsTracker, which becomes the view model's second
   * constructor argument.
   */
  public final javax.inject.Provider<AnalyticsTracker> prefsProvider;

  public final javax.inject.Provider<ChallengesRepository> dataSourceProvider;

  public final javax.inject.Provider<MasterSocketRepository> sessionProvider;

  public final javax.inject.Provider<AppPreferences> settingsProvider;

  public ModuleFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AnalyticsTracker> prefsProvider,
      javax.inject.Provider<ChallengesRepository> dataSourceProvider, javax.inject.Provider<MasterSocketRepository> sessionProvider,
      javax.inject.Provider<AppPreferences> settingsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    AnalyticsTracker prefs = prefsProvider.get();
    ChallengesRepository dataSource = dataSourceProvider.get();
    MasterSocketRepository session = sessionProvider.get();
    AppPreferences settings = settingsProvider.get();
    return new ChallengesViewModel(context, prefs, dataSource, session, settings);
  }
}
