package app.challenge.scoreboard.viewmodel;

import app.game.factory.ChallengesRepository;
import app.storage.AppPreferences;

public final class RepositoryFactory implements t0.a.a {
  public final t0.a.a<ChallengesRepository> dataSourceProvider;

  public final t0.a.a<AppPreferences> settingsProvider;

  public RepositoryFactory(t0.a.a<ChallengesRepository> dataSourceProvider,
      t0.a.a<AppPreferences> settingsProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Each call fetches both dependencies from their providers and returns a new
   * ChallengeScoreBoardViewModel; nothing is cached between calls.
   */
  @Override
  public Object get() {
    ChallengesRepository dataSource = dataSourceProvider.get();
    AppPreferences settings = settingsProvider.get();
    return new ChallengeScoreBoardViewModel(dataSource, settings);
  }
}
