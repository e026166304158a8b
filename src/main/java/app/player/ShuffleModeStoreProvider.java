package app.player;

import android.content.Context;

import app.playermode.store.ShuffleModeConfigRepository;

import di.core.c_2;
import di.core.g_2;

public final class ShuffleModeStoreProvider implements c_2<ShuffleModeConfigRepository> {

  /**
   * The factory runs on every call, and this class keeps no instance of its own.
   */
  public static ShuffleModeConfigRepository provide(Context context) {
    return g_2.d(PlayerComponents.Factory.createShuffleModeRepository(context));
  }
}
