/*
 * Persists the four RatingConfig fields, three flags and a reminder time in milliseconds, in a
 * private SharedPreferences file opened on first use. save writes them through one editor, and get
 * reads each key back, falling back per key to the value in a default RatingConfig.
 */
package app.rating.store;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.data.rating.model.RatingConfig;

import java.util.concurrent.atomic.AtomicReference;

public class RatingPrefs implements RatingStore {
  public final Context appContext;

  public final AtomicReference<SharedPreferences> prefsRef;

  public final RatingConfig defaultState;

  public RatingPrefs(android.content.Context context) {
    super();

    this.appContext = context.getApplicationContext();

    this.prefsRef = new AtomicReference<>();

    this.defaultState = new RatingConfig();
  }

  @Override
  public void save(RatingConfig state) {
    // One editor and one apply() cover all four keys, so get does not mix fields from two
    // different saves.
    prefs().edit().putBoolean("is_already_rated", state.isAlreadyRated())
        .putBoolean("is_never_ask_again", state.isNeverAskAgain())
        .putBoolean("is_ranked_in_achieved", state.isRankedInAchieved())
        .putLong("remind_time_in_millis", state.getRemindTimeInMillis())
        .apply();
  }

  @Override
  public RatingConfig get() {
    // Each key falls back separately: a file holding only is_already_rated as true yields true
    // plus the default's other three values.
    boolean isRated =
        prefs().getBoolean("is_already_rated", defaultState.isAlreadyRated());
    boolean isNeverAgain =
        prefs().getBoolean("is_never_ask_again", defaultState.isNeverAskAgain());
    boolean isRankedInAchieved =
        prefs().getBoolean("is_ranked_in_achieved", defaultState.isRankedInAchieved());
    long remindTime =
        prefs().getLong("remind_time_in_millis", defaultState.getRemindTimeInMillis());

    return new RatingConfig(isRated, isNeverAgain, isRankedInAchieved, remindTime);
  }

  public final SharedPreferences prefs() {
    SharedPreferences sp = prefsRef.get();
    if (sp == null) {
      sp = appContext.getSharedPreferences("rating_config", Context.MODE_PRIVATE);
      // another thread may have stored its instance first; use that one
      if (!prefsRef.compareAndSet(null, sp)) {
        sp = prefsRef.get();
      }
    }
    return sp;
  }
}
