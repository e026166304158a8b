/*
 * Stores the time of the last crash, in milliseconds, in the private "crash_log" preferences file.
 * get rebuilds a CrashLog from it and falls back to a default CrashLog's value, and saveCrashLog
 * overwrites it. Both use the lazily opened preferences from getPreferences.
 */
package app.crashlog.store;

import android.content.Context;
import android.content.SharedPreferences;

import app.crashlog.model.CrashLog;

import java.util.concurrent.atomic.AtomicReference;

public class CrashLogSettingsStore implements CrashLogRepository {

  public final AtomicReference<SharedPreferences> preferences = new AtomicReference<>();
  public final CrashLog defaults = new CrashLog();
  public final Context context;

  public CrashLogSettingsStore(Context context) {
    // Holding the application context keeps the store from retaining a shorter-lived context such
    // as an Activity.
    this.context = context.getApplicationContext();
  }

  @Override public CrashLog get() {
    return new CrashLog(
        getPreferences().getLong("last_crash_time_in_millis", defaults.getLastCrashTimeInMillis()));

  }

  @Override public void saveCrashLog(CrashLog model) {
    // commit() blocks until the write finishes, and its result is discarded.
    getPreferences().edit()
        .putLong("last_crash_time_in_millis", model.getLastCrashTimeInMillis())
        .commit();
  }

  public final SharedPreferences getPreferences() {
    SharedPreferences result = preferences.get();
    if (result == null) {
      result = context.getSharedPreferences("crash_log", Context.MODE_PRIVATE);
      // When a concurrent caller won the race, its instance is used instead.
      if (!preferences.compareAndSet(null, result)) {
        result = preferences.get();
      }
    }
    return result;
  }
}
