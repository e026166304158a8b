/*
 * Supplies the CrashLogRepository built by CrashLogModule.Companion from the given context for
 * injection.
 */
package app.crashlog;

import android.content.Context;

import app.crashlog.store.CrashLogRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrashLogSettingsModule {
  /**
   * Creates it from context and returns it through Preconditions.checkNotNullFromProvides.
   */
  public static CrashLogRepository provide(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the factory returns null, so
    // injection never hands out null.
    return Preconditions.checkNotNullFromProvides(
        CrashLogModule.Companion.createCrashLogRepository(context));
  }
}
