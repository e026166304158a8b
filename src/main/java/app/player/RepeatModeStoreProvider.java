package app.player;

import android.content.Context;

import app.playermode.store.RepeatModeConfigRepository;

import di.core.c_2;
import di.core.g_2;

public final class RepeatModeStoreProvider implements c_2<RepeatModeConfigRepository> {

  /**
   * The factory runs on every call, and this class keeps no instance of its own.
   */
  public static RepeatModeConfigRepository provide(Context context) {
    return g_2.d(PlayerComponents.Factory.createRepeatModeRepository(context));
  }
}
