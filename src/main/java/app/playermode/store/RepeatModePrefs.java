/*
 * Persists the repeat mode as an int in a private SharedPreferences file and republishes it
 * through a lazily built BehaviorProcessor. The first observe or save calls ensureLoaded, which
 * seeds the processor with the stored mode, or the default config's mode when none is stored; each
 * save then writes prefs and emits.
 */
package app.playermode.store;

import android.content.Context;
import android.content.SharedPreferences;

import app.playermode.model.RepeatModeConfig;

import java.util.concurrent.atomic.AtomicReference;

public class RepeatModePrefs implements RepeatModeConfigRepository {
  public final Context appContext;

  public final AtomicReference<SharedPreferences> prefsRef;

  public final RepeatModeConfig defaultMode;

  public io.reactivex.rxjava3.processors.BehaviorProcessor<RepeatModeConfig> modeSubject;

  public io.reactivex.rxjava3.processors.FlowableProcessor<RepeatModeConfig> modeRelay;

  public RepeatModePrefs(android.content.Context context) {
    super();

    this.appContext = context.getApplicationContext();

    this.prefsRef = new AtomicReference<>();

    this.defaultMode = new RepeatModeConfig();
  }

  @Override
  public io.reactivex.rxjava3.core.Flowable<RepeatModeConfig> observe() {
    ensureLoaded();
    // The hidden, latest-only stream gives each new subscriber the current mode first.
    return modeRelay.hide().onBackpressureLatest();
  }

  @Override
  public void save(RepeatModeConfig config) {
    // Creates the processor if needed; otherwise modeRelay would be null on the emit below.
    ensureLoaded();
    prefs().edit().putInt("mode", config.getMode()).apply();
    modeRelay.onNext(config);
  }

  public final SharedPreferences prefs() {
    SharedPreferences sp = prefsRef.get();
    if (sp == null) {
      sp = appContext.getSharedPreferences("repeat_mode_pref", Context.MODE_PRIVATE);
      // another thread may have stored its instance first; use that one
      if (!prefsRef.compareAndSet(null, sp)) {
        sp = prefsRef.get();
      }
    }
    return sp;
  }

  public final RepeatModeConfig loadMode() {
    // When no key "mode" exists in the file, the mode comes from a default RepeatModeConfig.
    return new RepeatModeConfig(prefs().getInt("mode", defaultMode.getMode()));
  }

  public final synchronized void ensureLoaded() {
    // Later calls return here, so the processor and its serialized wrapper are created once per
    // instance.
    if (modeSubject != null) return;

    modeSubject = io.reactivex.rxjava3.processors.BehaviorProcessor.createDefault(loadMode());
    modeRelay = modeSubject.toSerialized();
  }
}
