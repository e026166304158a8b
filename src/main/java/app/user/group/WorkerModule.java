package app.user.group;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds the t built by UserGroupModule.createMoshi.
 */
public final class WorkerModule {
  /**
   * Builds it from the user group adapter factory and returns it through Preconditions.checkNotNullFromProvides.
   */
  public static Moshi provide(UserGroupAdapterFactory jsonAdapterFactory) {
    return Preconditions.checkNotNullFromProvides(UserGroupModule.Provider.createMoshi(jsonAdapterFactory));
  }
}
