package app.license;

import d.m.a.t;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds the t built by MoshiFactory.createMoshi.
 */
public final class DispatcherModule implements Factory<t> {
  /**
   * Builds it from the license adapter factory and returns it through g_2.d.
   */
  public static t provide(LicenseJsonAdapterFactory mFactory) {
    return Preconditions.checkNotNullFromProvides(MoshiFactory.Companion.createMoshi(mFactory));
  }
}
