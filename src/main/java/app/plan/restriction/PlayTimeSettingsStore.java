/*
 * Persists a FreePlaybackTime, a long count and a boolean flag, in the private "play_time_pref"
 * preferences file. get reads both values, and each missing key falls back to a
 * default-constructed FreePlaybackTime. setFreePlaybackTime writes them, and both methods share
 * the preferences that getPreferences opens lazily.
 */
package app.plan.restriction;

import android.content.Context;
import android.content.SharedPreferences;

import app.playback.time.FreePlaybackTime;

import java.util.concurrent.atomic.AtomicReference;

public class PlayTimeSettingsStore implements FreePlaybackTimeHolder {

  public final AtomicReference<SharedPreferences> preferences = new AtomicReference<>();
  public final FreePlaybackTime defaults = new FreePlaybackTime();
  public final Context context;

  public PlayTimeSettingsStore(Context context) {
    this.context = context.getApplicationContext();
  }

  /**
   * Example: with nothing saved yet, both values come from defaults, so the result equals a fresh
   * FreePlaybackTime's values.
   */
  @Override public FreePlaybackTime get() {
    return new FreePlaybackTime(
        getPreferences().getLong("play_time_not_sent", defaults.getPlayTimeNotSent()),
        getPreferences().getBoolean("play_time_finished_in_background", defaults.getPlayTimeFinishedInBackground()));
  }

  @Override
  public void setFreePlaybackTime(FreePlaybackTime model) {
    // The long and the boolean go into the same editor, and one apply() publishes both together.
    SharedPreferences.Editor preferences = getPreferences().edit()
        .putLong("play_time_not_sent", model.getPlayTimeNotSent());
    // apply() writes asynchronously and returns without waiting for the disk write.
    preferences
        .putBoolean("play_time_finished_in_background", model.getPlayTimeFinishedInBackground())
        .apply();
  }

  public final SharedPreferences getPreferences() {
    SharedPreferences result = preferences.get();
    if (result == null) {
      result = context.getSharedPreferences("play_time_pref", Context.MODE_PRIVATE);
      // The instance from whichever thread set it first is the one kept.
      if (!preferences.compareAndSet(null, result)) {
        result = preferences.get();
      }
    }
    return result;
  }
}
