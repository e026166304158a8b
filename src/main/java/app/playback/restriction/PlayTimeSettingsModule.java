/*
 * Supplies the FreePlaybackTimeHolder built by FreePlaybackRepositoryFactory.Companion from the
 * given context for injection.
 */
package app.playback.restriction;

import android.content.Context;

import app.plan.restriction.FreePlaybackTimeHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayTimeSettingsModule {
  /**
   * Creates the holder from context and returns it through Preconditions.checkNotNullFromProvides.
   */
  public static FreePlaybackTimeHolder provide(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the factory yields null, so a null
    // holder is never injected.
    return Preconditions.checkNotNullFromProvides(
        FreePlaybackRepositoryFactory.Companion.createFreePlaybackTimeRepository(context));
  }
}
