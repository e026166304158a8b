package app.player;

import android.content.Context;

import app.playermode.store.PlaybackModeConfigRepository;

import di.core.c_2;
import di.core.g_2;

public final class PlaybackModeStoreProvider implements c_2<PlaybackModeConfigRepository> {

  /**
   * The factory runs on every call, and this class keeps no instance of its own.
   */
  public static PlaybackModeConfigRepository provide(Context context) {
    return g_2.d(PlayerComponents.Factory.createPlaybackModeRepository(context));
  }
}
