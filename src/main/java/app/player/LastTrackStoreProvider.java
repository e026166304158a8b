/*
 * Supplies the PlayerStatesRepository for injection from the PlayerComponents factory, failing
 * with Dagger's provides check on a null result.
 */
package app.player;

import app.playermode.store.PlayerStatesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LastTrackStoreProvider {

  public static PlayerStatesRepository provide() {
    return Preconditions.checkNotNullFromProvides(PlayerComponents.Factory.createPlayerStatesRepository());
  }
}
