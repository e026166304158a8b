package app.cast;

import d.m.a.t;
import di.core.c_2;
import di.core.g_2;

/**
 * Binds the t built by CastApiFactory.createMoshi.
 */
public final class SchedulerModule implements c_2<t> {
  /**
   * Builds it from the cast adapter factory and returns it through g_2.d.
   */
  public static t provide(CastJsonAdapterFactory castJsonMoshiAdapter) {
    return g_2.d(
        CastApiFactory.Companion.createMoshi(castJsonMoshiAdapter));
  }
}
