/*
 * Keeps the last signed-in user's ID, name and upload time in the private SharedPreferences file
 * last_login_user. set writes all three keys in one edit and commits synchronously, so the three
 * fields change together. get rebuilds a LastLoginUser and takes the value for any missing key
 * from a default-constructed LastLoginUser. prefs() opens the file on first use and caches it
 * atomically.
 */
package app.login.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;

import app.user.linkedprovider.model.LastLoginUser;

public class LastLoginUserPrefs implements SettingsHolder {

  public final Context appContext;

  public final AtomicReference<SharedPreferences> prefsRef = new AtomicReference<>();

  public final LastLoginUser defaultUser = new LastLoginUser();

  public LastLoginUserPrefs(Context context) {
    this.appContext = context.getApplicationContext();
  }

  @Override
  public void set(LastLoginUser user) {
    prefs().edit()
        .putString("user_id", user.getUserId())
        .putString("user_name", user.getUserName())
        .putLong("uploaded_at", user.getUploadedAt())
        .commit();
  }

  public final SharedPreferences prefs() {
    SharedPreferences prefs = prefsRef.get();
    if (prefs == null) {
      prefs = appContext.getSharedPreferences("last_login_user", Context.MODE_PRIVATE);
      if (!prefsRef.compareAndSet(null, prefs)) {
        prefs = prefsRef.get();
      }
    }
    return prefs;
  }

  @Override
  public LastLoginUser get() {
    // prefs() is called once per field, but after the first open each call only returns the cached
    // instance. Arguments must stay in constructor order: ID, name, upload time.
    return new LastLoginUser(
        prefs().getString("user_id", defaultUser.getUserId()),
        prefs().getString("user_name", defaultUser.getUserName()),
        prefs().getLong("uploaded_at", defaultUser.getUploadedAt())
    );
  }
}
