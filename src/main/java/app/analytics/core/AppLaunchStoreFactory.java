package app.analytics.core;

import android.content.Context;

import app.diagnostics.ExtraStore;
import di.core.c_2;
import di.core.g_2;

/**
 * Creation is delegated to LogRepositoryFactory.Companion.createAppLaunchStore, with the context
 * forwarded unchanged.
 */
public final class AppLaunchStoreFactory implements c_2<ExtraStore> {
  public static ExtraStore provideAppLaunchStore(Context appContext) {
    return g_2.d(LogRepositoryFactory.Companion.createAppLaunchStore(appContext));
  }
}
