package app.license;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds the t built by MoshiFactory.createMoshi.
 */
public final class DispatcherModule {
  /**
   * Builds it from the license adapter factory and returns it through Preconditions.checkNotNullFromProvides.
   */
  public static Moshi provide(LicenseJsonAdapterFactory mFactory) {
    return Preconditions.checkNotNullFromProvides(MoshiFactory.Companion.createMoshi(mFactory));
  }
}
