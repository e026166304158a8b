/*
 * Stores whether the app has been launched before as a single boolean in the private
 * SharedPreferences file app_launch_pref. setExtra writes the flag with a synchronous commit. get
 * reads it back into a new AppLaunchSetting, and uses the value from a default-constructed
 * AppLaunchSetting when the key was never written. prefs() opens the file lazily and shares one
 * instance across threads.
 */
package app.diagnostics;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;

import app.analytics.logging.param.AppLaunchSetting;

public class AppLaunchPrefs implements ExtraStore {

  public final Context appContext;

  public final AtomicReference<SharedPreferences> prefsRef = new AtomicReference<>();

  /**
   * Fallback source for get: its isAlreadyLaunched value is returned until setExtra has stored a
   * value.
   */
  public final AppLaunchSetting defaultState = new AppLaunchSetting();

  public AppLaunchPrefs(Context context) {
    this.appContext = context.getApplicationContext();
  }

  @Override
  public void setExtra(AppLaunchSetting asettings) {
    prefs().edit()
        .putBoolean("is_already_launched", asettings.isAlreadyLaunched())
        .commit();
  }

  public final SharedPreferences prefs() {
    SharedPreferences prefs = prefsRef.get();
    if (prefs == null) {
      prefs = appContext.getSharedPreferences("app_launch_pref", Context.MODE_PRIVATE);
      if (!prefsRef.compareAndSet(null, prefs)) {
        prefs = prefsRef.get();
      }
    }
    return prefs;
  }

  @Override
  public AppLaunchSetting get() {
    return new AppLaunchSetting(
        prefs().getBoolean("is_already_launched", defaultState.isAlreadyLaunched())
    );
  }
}
