package app.license;

import d.m.a.t;
import di.core.c_2;
import di.core.g_2;

/**
 * Binds the t built by MoshiFactory.createMoshi.
 */
public final class DispatcherModule implements c_2<t> {
  /**
   * Builds it from the license adapter factory and returns it through g_2.d.
   */
  public static t provide(LicenseJsonAdapterFactory mFactory) {
    return g_2.d(MoshiFactory.Companion.createMoshi(mFactory));
  }
}
