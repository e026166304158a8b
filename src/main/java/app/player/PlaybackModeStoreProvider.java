/*
 * Supplies the PlaybackModeConfigRepository for injection through the PlayerComponents factory,
 * which receives the Context; a null result fails Dagger's provides check.
 */
package app.player;

import android.content.Context;

import app.playermode.store.PlaybackModeConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaybackModeStoreProvider {

  public static PlaybackModeConfigRepository provide(Context context) {
    return Preconditions.checkNotNullFromProvides(PlayerComponents.Factory.createPlaybackModeRepository(context));
  }
}
