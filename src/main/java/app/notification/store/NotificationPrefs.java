/*
 * Persists one LocalMessageState field, the scheduled reset date, as a long in a private
 * SharedPreferences file that prefs opens on first use. setRoom writes the date and get rebuilds a
 * state from it, taking the default state's date when nothing is stored.
 */
package app.notification.store;

import android.content.Context;
import android.content.SharedPreferences;

import app.localmessage.state.LocalMessageState;

import java.util.concurrent.atomic.AtomicReference;

public class NotificationPrefs implements RoomHolder {
  public final Context appContext;

  public final AtomicReference<SharedPreferences> prefsRef;

  public final LocalMessageState defaultState;

  public NotificationPrefs(android.content.Context context) {
    super();

    this.appContext = context.getApplicationContext();

    this.prefsRef = new AtomicReference<>();

    // Read only as the source of fallback values in get; the shown code never writes it to prefs.
    this.defaultState = new LocalMessageState();
  }

  @Override
  public void setRoom(LocalMessageState state) {
    // apply() updates the in-memory map at once, so a following get sees the new date while the
    // disk write finishes in the background.
    prefs().edit().putLong("reset_free_time_left_date", state.getResetFreeTimeMessageScheduledDate()).apply();
  }

  @Override
  public LocalMessageState get() {
    long resetDate =
        prefs().getLong("reset_free_time_left_date", defaultState.getResetFreeTimeMessageScheduledDate());
    return new LocalMessageState(resetDate);
  }

  public final SharedPreferences prefs() {
    SharedPreferences sp = prefsRef.get();
    if (sp == null) {
      sp = appContext.getSharedPreferences("local_notification_pref", Context.MODE_PRIVATE);
      // another thread may have stored its instance first; use that one
      if (!prefsRef.compareAndSet(null, sp)) {
        sp = prefsRef.get();
      }
    }
    return sp;
  }
}
