package app.player;

import app.playermode.store.PlayerStatesRepository;

import di.core.c_2;
import di.core.g_2;

public final class LastTrackStoreProvider implements c_2<PlayerStatesRepository> {

  /**
   * This takes no Context, and the factory runs on every call with nothing cached here.
   */
  public static PlayerStatesRepository provide() {
    return g_2.d(PlayerComponents.Factory.createPlayerStatesRepository());
  }
}
