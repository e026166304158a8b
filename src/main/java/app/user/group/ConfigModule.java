package app.user.group;

import android.content.Context;

import app.usergroup.ConfigStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds the ConfigStore built by UserGroupModule.
 */
public final class ConfigModule {
  /**
   * Creates the store from context and returns it through Preconditions.checkNotNullFromProvides.
   */
  public static ConfigStore provide(Context context) {
    return Preconditions.checkNotNullFromProvides(UserGroupModule.Provider.createConfigRepository(context));
  }
}
