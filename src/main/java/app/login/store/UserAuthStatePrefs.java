/*
 * Persists the user's auth state as an integer ID in the private SharedPreferences file
 * user_auth_config_pref. set converts the state with UserAuthStateMapper.toId and commits
 * synchronously. get reads the integer back and turns it into a state with
 * UserAuthStateMapper.fromId. The preferences file is opened lazily and shared through an atomic
 * reference.
 */
package app.login.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;

import app.user.linkedprovider.mapper.UserAuthStateMapper;
import app.user.linkedprovider.model.UserAuthStateConfig;

public class UserAuthStatePrefs implements ItemHolder {

  public final Context appContext;

  public final AtomicReference<SharedPreferences> prefsRef = new AtomicReference<>();

  public final UserAuthStateConfig defaultState = new UserAuthStateConfig();

  public UserAuthStatePrefs(Context context) {
    this.appContext = context.getApplicationContext();
  }

  @Override
  public void set(UserAuthStateConfig state) {
    prefs().edit()
        .putInt("auth_state", UserAuthStateMapper.toId(state.getAuthState()))
        .commit();
  }

  public final SharedPreferences prefs() {
    SharedPreferences prefs = prefsRef.get();
    if (prefs == null) {
      prefs = appContext.getSharedPreferences("user_auth_config_pref", Context.MODE_PRIVATE);
      if (!prefsRef.compareAndSet(null, prefs)) {
        prefs = prefsRef.get();
      }
    }
    return prefs;
  }

  @Override
  public UserAuthStateConfig get() {
    // When auth_state has never been written, getInt returns the ID mapped from a fresh
    // UserAuthStateConfig's state. fromId therefore always receives an ID, never a missing value.
    return new UserAuthStateConfig(
        UserAuthStateMapper.fromId(
            prefs().getInt("auth_state",
                UserAuthStateMapper.toId(defaultState.getAuthState())))
    );
  }
}
