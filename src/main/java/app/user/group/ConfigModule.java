package app.user.group;

import android.content.Context;

import app.usergroup.ConfigStore;
import di.core.c_2;
import di.core.g_2;

/**
 * Binds the ConfigStore built by UserGroupModule.
 */
public final class ConfigModule implements c_2<ConfigStore> {
  /**
   * Creates the store from context and returns it through g_2.d.
   */
  public static ConfigStore provide(Context context) {
    return g_2.d(UserGroupModule.Companion.createConfigRepository(context));
  }
}
