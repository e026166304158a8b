package app.user.group;

import d.m.a.t;
import di.core.c_2;
import di.core.g_2;

/**
 * Binds the t built by UserGroupModule.createMoshi.
 */
public final class WorkerModule implements c_2<t> {
  /**
   * Builds it from the user group adapter factory and returns it through g_2.d.
   */
  public static t provide(UserGroupAdapterFactory jsonAdapterFactory) {
    return g_2.d(UserGroupModule.Companion.createMoshi(jsonAdapterFactory));
  }
}
