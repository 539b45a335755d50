/*
 * Creates a new ChallengeScoreBoardViewModel on each get() call from the current values of the
 * challenges repository provider and the preferences provider. Nothing is cached, and because the
 * Provider type is raw, callers cast the returned Object.
 */
package app.challenge.scoreboard.viewmodel;

import app.game.factory.ChallengesRepository;
import app.storage.AppPreferences;

public final class RepositoryFactory implements javax.inject.Provider {
  public final javax.inject.Provider<ChallengesRepository> dataSourceProvider;

  public final javax.inject.Provider<AppPreferences> settingsProvider;

  public RepositoryFactory(javax.inject.Provider<ChallengesRepository> dataSourceProvider,
      javax.inject.Provider<AppPreferences> settingsProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    ChallengesRepository dataSource = dataSourceProvider.get();
    AppPreferences settings = settingsProvider.get();
    return new ChallengeScoreBoardViewModel(dataSource, settings);
  }
}
