package app.crashlog;

import android.content.Context;

import app.crashlog.store.CrashLogRepository;
import di.core.c_2;
import di.core.g_2;

/**
 * Binds the crash log repository built by CrashLogModule.
 */
public final class CrashLogSettingsModule implements c_2<CrashLogRepository> {
  /**
   * Creates it from context and returns it through g_2.d.
   */
  public static CrashLogRepository provide(Context context) {
    return g_2.d(
        CrashLogModule.Companion.createCrashLogRepository(context));
  }
}
