package app.player;

import android.content.Context;

import app.playermode.store.LyricsModeConfigRepository;

import di.core.c_2;
import di.core.g_2;

public final class LyricsModeStoreProvider implements c_2<LyricsModeConfigRepository> {

  /**
   * The factory runs on every call, and this class keeps no instance of its own.
   */
  public static LyricsModeConfigRepository provide(Context context) {
    return g_2.d(PlayerComponents.Factory.createLyricsModeRepository(context));
  }
}
