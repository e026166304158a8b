/*
 * Persists the shuffle mode as an int in a private SharedPreferences file and mirrors it in a
 * BehaviorProcessor built on the first observe or save. ensureLoaded seeds that processor from
 * loadMode, which falls back to the default config's mode, and each save stores the value before
 * emitting it.
 */
package app.playermode.store;

import android.content.Context;
import android.content.SharedPreferences;

import app.playermode.model.ShuffleModeConfig;

import java.util.concurrent.atomic.AtomicReference;

public class ShuffleModePrefs implements ShuffleModeConfigRepository {
  public final Context appContext;

  public final AtomicReference<SharedPreferences> prefsRef;

  public final ShuffleModeConfig defaultMode;

  public io.reactivex.rxjava3.processors.BehaviorProcessor<ShuffleModeConfig> modeSubject;

  public io.reactivex.rxjava3.processors.FlowableProcessor<ShuffleModeConfig> modeRelay;

  public ShuffleModePrefs(android.content.Context context) {
    super();

    this.appContext = context.getApplicationContext();

    this.prefsRef = new AtomicReference<>();

    this.defaultMode = new ShuffleModeConfig();
  }

  @Override
  public io.reactivex.rxjava3.core.Flowable<ShuffleModeConfig> observe() {
    ensureLoaded();
    // Observers cannot push values through this view, and a slow one sees only the newest mode.
    return modeRelay.hide().onBackpressureLatest();
  }

  @Override
  public void save(ShuffleModeConfig config) {
    ensureLoaded();
    // Stored before the emit, so a subscriber reacting to the new value and a later loadMode agree
    // on it.
    prefs().edit().putInt("mode", config.getMode()).apply();
    modeRelay.onNext(config);
  }

  public final SharedPreferences prefs() {
    SharedPreferences sp = prefsRef.get();
    if (sp == null) {
      sp = appContext.getSharedPreferences("shuffle_mode_pref", Context.MODE_PRIVATE);
      // another thread may have stored its instance first; use that one
      if (!prefsRef.compareAndSet(null, sp)) {
        sp = prefsRef.get();
      }
    }
    return sp;
  }

  public final ShuffleModeConfig loadMode() {
    // Reads prefs directly each time rather than the processor's current value.
    return new ShuffleModeConfig(prefs().getInt("mode", defaultMode.getMode()));
  }

  public final synchronized void ensureLoaded() {
    // Runs under the instance lock, so concurrent first callers share a single processor and
    // relay.
    if (modeSubject != null) return;

    modeSubject = io.reactivex.rxjava3.processors.BehaviorProcessor.createDefault(loadMode());
    modeRelay = modeSubject.toSerialized();
  }
}
