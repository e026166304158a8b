package app.cast;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds the t built by CastApiFactory.createMoshi.
 */
public final class SchedulerModule {
  /**
   * Builds it from the cast adapter factory and returns it through Preconditions.checkNotNullFromProvides.
   */
  public static Moshi provide(CastJsonAdapterFactory castJsonMoshiAdapter) {
    return Preconditions.checkNotNullFromProvides(
        CastApiFactory.Companion.createMediaAdapter(castJsonMoshiAdapter));
  }
}
