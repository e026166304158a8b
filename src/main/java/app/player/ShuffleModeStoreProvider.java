/*
 * Supplies the ShuffleModeConfigRepository for injection by giving the Context to the
 * PlayerComponents factory; a null result fails Dagger's provides check.
 */
package app.player;

import android.content.Context;

import app.playermode.store.ShuffleModeConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShuffleModeStoreProvider {

  public static ShuffleModeConfigRepository provide(Context context) {
    return Preconditions.checkNotNullFromProvides(PlayerComponents.Factory.createShuffleModeRepository(context));
  }
}
