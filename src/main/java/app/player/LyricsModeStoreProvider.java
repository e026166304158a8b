/*
 * Supplies the LyricsModeConfigRepository for injection by passing the Context to the
 * PlayerComponents factory; a null result fails Dagger's provides check.
 */
package app.player;

import android.content.Context;

import app.playermode.store.LyricsModeConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LyricsModeStoreProvider {

  public static LyricsModeConfigRepository provide(Context context) {
    return Preconditions.checkNotNullFromProvides(PlayerComponents.Factory.createLyricsModeRepository(context));
  }
}
