/*
 * Returns a newly constructed SocketEvents on every get call, typed as Object.
 */
package app.user.module;

import app.challenges.socket.SocketEvents;

public final class AnalyticsFactory implements javax.inject.Provider {
  public final PlaceholderHolder module;

  public AnalyticsFactory(PlaceholderHolder module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new SocketEvents();
  }
}
