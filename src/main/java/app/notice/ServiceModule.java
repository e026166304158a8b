package app.notice;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds the t built by NoticeMoshiModule.createMoshi.
 */
public final class ServiceModule {
  /**
   * Builds it from the notice adapter factory and returns it through Preconditions.checkNotNullFromProvides.
   */
  public static Moshi provide(NoticeJsonAdapterFactory jsonAdapterFactory) {
    return Preconditions.checkNotNullFromProvides(
        NoticeMoshiModule.Companion.createMoshi(jsonAdapterFactory));
  }
}
