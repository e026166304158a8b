package app.cast;

import app.cast.remote.CastMediaController;
import app.cast.remote.CastMediaController2;
import app.cast.remote.CastSessionManager;
import di.core.c_2;
import di.core.g_2;

/**
 * Binds the CastMediaController built by CastApiFactory.
 */
public final class CombinedSchedulerModule implements c_2<CastMediaController> {
  /**
   * Builds it from the session manager and CastMediaController2, and returns it through g_2.d.
   */
  public static CastMediaController provide(CastSessionManager castSessionManager,
      CastMediaController2 castMediaController) {
    return g_2.d(
        CastApiFactory.Companion.createCastMediaController(castSessionManager, castMediaController));
  }
}
