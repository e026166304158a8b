/*
 * Round-trips a UserGroupsConfig through SharedPreferences. save serializes it with toJson and
 * writes it with apply(), and get passes the stored string to the UserGroupsConfig constructor to
 * rebuild it. A saved value is visible to get at once in memory, while the disk write runs in the
 * background. prefs() opens the file once and shares it through the atomic reference.
 */
package app.usergroup;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;

import app.usergroup.model.UserGroupsConfig;

/**
 * Persists one UserGroupsConfig as a JSON string under "user_group_json" in the "user_group_config"
 * file.
 */
public class UserGroupPrefs implements ConfigStore {

  public final Context appContext;

  public final AtomicReference<SharedPreferences> prefsRef = new AtomicReference<>();

  public final UserGroupsConfig defaultUserGroup = new UserGroupsConfig();

  public UserGroupPrefs(Context context) {
    this.appContext = context.getApplicationContext();
  }

  @Override
  public void save(UserGroupsConfig plan) {
    // The whole config sits under one key, so each save replaces the previous config entirely
    // rather than merging fields.
    prefs().edit()
        .putString("user_group_json", plan.toJson())
        .apply();
  }

  /**
   * Lazily opens the file. If two threads race, the loser drops its instance and returns the one
   * stored first.
   */
  public final SharedPreferences prefs() {
    SharedPreferences prefs = prefsRef.get();
    if (prefs == null) {
      prefs = appContext.getSharedPreferences("user_group_config", Context.MODE_PRIVATE);
      if (!prefsRef.compareAndSet(null, prefs)) {
        prefs = prefsRef.get();
      }
    }
    return prefs;
  }

  @Override
  public UserGroupsConfig get() {
    // With nothing stored, the JSON of a fresh UserGroupsConfig is parsed instead.
    return new UserGroupsConfig(
        prefs().getString("user_group_json", defaultUserGroup.toJson())
    );
  }
}
