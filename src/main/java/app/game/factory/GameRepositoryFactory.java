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
 * Supplies ChallengesRepository from ten providers. Field names do not describe the types they
 * carry, so go by each declared type parameter when wiring or reordering.
 */
public final class GameRepositoryFactory implements t0.a.a {
  public final t0.a.a<Context> contextProvider;

  public final t0.a.a<SocketEvents> analyticsProvider;

  public final t0.a.a<ChallengeApi> squadServiceProvider;

  public final t0.a.a<SocketClient> trackingProvider;

  public final t0.a.a<SelectionHolder> userProfileProvider;

  public final t0.a.a<ProgressHolder> gameUpdateDaoProvider;

  public final t0.a.a<TimerHolder> responseDaoProvider;

  public final t0.a.a<ChoiceHolder> squadDaoProvider;

  public final t0.a.a<ResultHolder> gameOverDaoProvider;

  public final t0.a.a<AppPreferences> preferencesProvider;

  public GameRepositoryFactory(t0.a.a<Context> contextProvider,
      t0.a.a<SocketEvents> analyticsProvider, t0.a.a<ChallengeApi> squadServiceProvider,
      t0.a.a<SocketClient> trackingProvider, t0.a.a<SelectionHolder> userProfileProvider,
      t0.a.a<ProgressHolder> gameUpdateDaoProvider, t0.a.a<TimerHolder> responseDaoProvider,
      t0.a.a<ChoiceHolder> squadDaoProvider, t0.a.a<ResultHolder> gameOverDaoProvider,
      t0.a.a<AppPreferences> preferencesProvider) {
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
    // Arguments follow the constructor order of ChallengesRepository. All ten providers are
    // queried on every call, left to right, and each call produces a new repository.
    return new ChallengesRepository(contextProvider.get(), analyticsProvider.get(), squadServiceProvider.get(), trackingProvider.get(), userProfileProvider.get(), gameUpdateDaoProvider.get(), responseDaoProvider.get(), squadDaoProvider.get(), gameOverDaoProvider.get(), preferencesProvider.get());
  }
}
