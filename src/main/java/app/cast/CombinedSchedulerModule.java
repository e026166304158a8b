package app.cast;

import app.cast.remote.CastMediaController;
import app.cast.remote.CastMediaController2;
import app.cast.remote.CastSessionManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds the CastMediaController built by CastApiFactory.
 */
public final class CombinedSchedulerModule {
  /**
   * Builds it from the session manager and CastMediaController2, and returns it through Preconditions.checkNotNullFromProvides.
   */
  public static CastMediaController provide(CastSessionManager castSessionManager,
      CastMediaController2 castMediaController) {
    return Preconditions.checkNotNullFromProvides(
        CastApiFactory.Companion.createCastRemoteMediaApi(castSessionManager, castMediaController));
  }
}
