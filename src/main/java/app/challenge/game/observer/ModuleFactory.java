package app.challenge.game.observer;

import android.content.Context;

import app.analytics.events.AnalyticsTracker;
import app.di.data.db.MasterSocketRepository;
import app.game.factory.ChallengesRepository;
import app.storage.AppPreferences;

public final class ModuleFactory implements t0.a.a {
  public final t0.a.a<Context> contextProvider;

  /**
   * Despite the field name, this provider yields the AnalyticsTracker, which becomes the second
   * ChallengesViewModel constructor argument.
   */
  public final t0.a.a<AnalyticsTracker> prefsProvider;

  public final t0.a.a<ChallengesRepository> dataSourceProvider;

  public final t0.a.a<MasterSocketRepository> sessionProvider;

  public final t0.a.a<AppPreferences> settingsProvider;

  public ModuleFactory(t0.a.a<Context> contextProvider, t0.a.a<AnalyticsTracker> prefsProvider,
      t0.a.a<ChallengesRepository> dataSourceProvider, t0.a.a<MasterSocketRepository> sessionProvider,
      t0.a.a<AppPreferences> settingsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Every call resolves all five providers in constructor-argument order and builds a fresh
   * ChallengesViewModel; no instance is reused across calls.
   */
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
