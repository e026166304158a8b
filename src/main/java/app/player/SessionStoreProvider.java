/*
 * Supplies the PlayerJacketModeConfigRepository for injection; this factory call takes no Context,
 * and a null result fails Dagger's provides check.
 */
package app.player;

import app.playermode.store.PlayerJacketModeConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionStoreProvider {

  public static PlayerJacketModeConfigRepository provide() {
    return Preconditions.checkNotNullFromProvides(PlayerComponents.Factory.createPlayerJacketModeRepository());
  }
}
