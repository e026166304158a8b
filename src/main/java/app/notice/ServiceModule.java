package app.notice;

import d.m.a.t;
import di.core.c_2;
import di.core.g_2;

/**
 * Binds the t built by NoticeMoshiModule.createMoshi.
 */
public final class ServiceModule implements c_2<t> {
  /**
   * Builds it from the notice adapter factory and returns it through g_2.d.
   */
  public static t provide(NoticeJsonAdapterFactory jsonAdapterFactory) {
    return g_2.d(
        NoticeMoshiModule.Companion.createMoshi(jsonAdapterFactory));
  }
}
