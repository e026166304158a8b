package app.player;

import app.playermode.store.PlayerJacketModeConfigRepository;

import di.core.c_2;
import di.core.g_2;

public final class SessionStoreProvider implements c_2<PlayerJacketModeConfigRepository> {

  /**
   * This takes no Context, and the factory runs on every call with nothing cached here.
   */
  public static PlayerJacketModeConfigRepository provide() {
    return g_2.d(PlayerComponents.Factory.createPlayerJacketModeRepository());
  }
}
