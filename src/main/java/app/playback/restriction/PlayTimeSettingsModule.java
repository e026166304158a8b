package app.playback.restriction;

import android.content.Context;

import app.plan.restriction.FreePlaybackTimeHolder;
import di.core.c_2;
import di.core.g_2;

/**
 * Binds the free playback time holder built by FreePlaybackRepositoryFactory.
 */
public final class PlayTimeSettingsModule implements c_2<FreePlaybackTimeHolder> {
  /**
   * Creates the holder from context and returns it through g_2.d.
   */
  public static FreePlaybackTimeHolder provide(Context context) {
    return g_2.d(
        FreePlaybackRepositoryFactory.Companion.createFreePlaybackTimeRepository(context));
  }
}
