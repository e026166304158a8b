/*
 * Supplies an ExtraStore for injection by returning
 * LogRepositoryFactory.Companion.createLogRepository(appContext); Dagger's
 * checkNotNullFromProvides throws if that returns null.
 */
package app.analytics.core;

import android.content.Context;

import app.diagnostics.ExtraStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppLaunchStoreFactory {
  public static ExtraStore provideAppLaunchStore(Context appContext) {
    return Preconditions.checkNotNullFromProvides(LogRepositoryFactory.Companion.createLogRepository(appContext));
  }
}
