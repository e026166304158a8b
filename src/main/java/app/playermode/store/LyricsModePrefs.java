/*
 * Stores the lyrics mode id in a private SharedPreferences file and mirrors it in a
 * BehaviorProcessor, so observers get the current mode and then every later save. The processor is
 * built lazily: the first observe or save runs ensureLoaded, which seeds it from prefs or from the
 * default config's id.
 */
package app.playermode.store;

import android.content.Context;
import android.content.SharedPreferences;

import app.playermode.model.LyricsModeConfig;

import java.util.concurrent.atomic.AtomicReference;

public class LyricsModePrefs implements LyricsModeConfigRepository {
  public final Context appContext;

  public final AtomicReference<SharedPreferences> prefsRef;

  public final LyricsModeConfig defaultMode;

  public io.reactivex.rxjava3.processors.BehaviorProcessor<LyricsModeConfig> modeSubject;

  public io.reactivex.rxjava3.processors.FlowableProcessor<LyricsModeConfig> modeRelay;

  public LyricsModePrefs(android.content.Context context) {
    super();

    this.appContext = context.getApplicationContext();

    this.prefsRef = new AtomicReference<>();

    this.defaultMode = new LyricsModeConfig();
  }

  @Override
  public io.reactivex.rxjava3.core.Flowable<LyricsModeConfig> observe() {
    ensureLoaded();
    // hide() stops callers from casting back to the processor and emitting; onBackpressureLatest
    // lets a slow subscriber skip straight to the newest mode.
    return modeRelay.hide().onBackpressureLatest();
  }

  @Override
  public void save(LyricsModeConfig config) {
    // Needed first because modeRelay stays null on a fresh instance until ensureLoaded runs.
    ensureLoaded();
    prefs().edit().putInt("mode_id$data_production_release", config.getModeId()).apply();
    modeRelay.onNext(config);
  }

  public final SharedPreferences prefs() {
    SharedPreferences sp = prefsRef.get();
    if (sp == null) {
      sp = appContext.getSharedPreferences("lyrics_mode", Context.MODE_PRIVATE);
      // another thread may have stored its instance first; use that one
      if (!prefsRef.compareAndSet(null, sp)) {
        sp = prefsRef.get();
      }
    }
    return sp;
  }

  public final LyricsModeConfig loadMode() {
    return new LyricsModeConfig(prefs().getInt("mode_id$data_production_release", defaultMode.getModeId()));
  }

  public final synchronized void ensureLoaded() {
    // Synchronized, so concurrent first calls build only one processor; every later call returns
    // here.
    if (modeSubject != null) return;

    modeSubject = io.reactivex.rxjava3.processors.BehaviorProcessor.createDefault(loadMode());
    modeRelay = modeSubject.toSerialized();
  }
}
