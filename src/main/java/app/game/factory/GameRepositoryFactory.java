/*
 * Builds a ChallengesRepository from ten injected providers, calling the get method of each
 * provider once per call. It passes the results to the constructor in a fixed order. Every call to
 * get creates a new repository; whether the dependencies themselves are shared depends on how each
 * provider is bound.
 */
package app.game.factory;

import android.content.Context;

import app.challenges.socket.ChallengeApi;
import app.challenges.socket.SocketEvents;
import app.duel.state.ChoiceHolder;
import app.duel.state.ProgressHolder;
import app.duel.state.ResultHolder;
import app.duel.state.SelectionHolder;
import app.duel.state.TimerHolder;
import app.di.data.db.SocketClient;
import app.storage.AppPreferences;

/**
 * Implements the raw Provider type, so get returns Object and callers must cast the result to
 * ChallengesRepository.
 */
public final class GameRepositoryFactory implements javax.inject.Provider {
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<SocketEvents> analyticsProvider;

  public final javax.inject.Provider<ChallengeApi> squadServiceProvider;

  public final javax.inject.Provider<SocketClient> trackingProvider;

  public final javax.inject.Provider<SelectionHolder> userProfileProvider;

  /**
   * ProgressHolder and ResultHolder are implemented by GameUpdateDaoImpl and GameOverDaoImpl, the
   * accessors for the game_update and game_over tables.
   */
  public final javax.inject.Provider<ProgressHolder> gameUpdateDaoProvider;

  public final javax.inject.Provider<TimerHolder> responseDaoProvider;

  public final javax.inject.Provider<ChoiceHolder> squadDaoProvider;

  public final javax.inject.Provider<ResultHolder> gameOverDaoProvider;

  public final javax.inject.Provider<AppPreferences> preferencesProvider;

  public GameRepositoryFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SocketEvents> analyticsProvider, javax.inject.Provider<ChallengeApi> squadServiceProvider,
      javax.inject.Provider<SocketClient> trackingProvider, javax.inject.Provider<SelectionHolder> userProfileProvider,
      javax.inject.Provider<ProgressHolder> gameUpdateDaoProvider, javax.inject.Provider<TimerHolder> responseDaoProvider,
      javax.inject.Provider<ChoiceHolder> squadDaoProvider, javax.inject.Provider<ResultHolder> gameOverDaoProvider,
      javax.inject.Provider<AppPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.squadServiceProvider = squadServiceProvider;
    this.trackingProvider = trackingProvider;
    this.userProfileProvider = userProfileProvider;
    this.gameUpdateDaoProvider = gameUpdateDaoProvider;
    this.responseDaoProvider = responseDaoProvider;
    this.squadDaoProvider = squadDaoProvider;
    this.gameOverDaoProvider = gameOverDaoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    // Providers are resolved at call time in argument order, so a provider that throws stops
    // construction before the repository exists.
    return new ChallengesRepository(contextProvider.get(), analyticsProvider.get(), squadServiceProvider.get(), trackingProvider.get(), userProfileProvider.get(), gameUpdateDaoProvider.get(), responseDaoProvider.get(), squadDaoProvider.get(), gameOverDaoProvider.get(), preferencesProvider.get());
  }
}
