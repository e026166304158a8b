/*
 * Keeps the playback mode as an int in a private SharedPreferences file and pushes each saved
 * config through a BehaviorProcessor. The processor is created on the first observe or save and
 * seeded from get, so subscribers start with the stored mode or the default config's mode.
 */
package app.playermode.store;

import android.content.Context;
import android.content.SharedPreferences;

import app.playermode.model.PlaybackModeConfig;

import java.util.concurrent.atomic.AtomicReference;

public class PlaybackModePrefs implements PlaybackModeConfigRepository {
  public final Context appContext;

  public final AtomicReference<SharedPreferences> prefsRef;

  public final PlaybackModeConfig defaultMode;

  public io.reactivex.rxjava3.processors.BehaviorProcessor<PlaybackModeConfig> modeSubject;

  public io.reactivex.rxjava3.processors.FlowableProcessor<PlaybackModeConfig> modeRelay;

  public PlaybackModePrefs(android.content.Context context) {
    super();

    this.appContext = context.getApplicationContext();

    this.prefsRef = new AtomicReference<>();

    this.defaultMode = new PlaybackModeConfig();
  }

  @Override
  public io.reactivex.rxjava3.core.Flowable<PlaybackModeConfig> observe() {
    ensureLoaded();
    // Subscribers cannot emit through the hidden stream, and under backpressure they receive only
    // the most recent mode.
    return modeRelay.hide().onBackpressureLatest();
  }

  @Override
  public void save(PlaybackModeConfig config) {
    ensureLoaded();
    // Saving writes prefs before emitting. On a fresh instance with 1 stored, saving 2 seeds 1,
    // stores 2, then emits 2.
    prefs().edit().putInt("mode", config.getMode()).apply();
    modeRelay.onNext(config);
  }

  public final SharedPreferences prefs() {
    SharedPreferences sp = prefsRef.get();
    if (sp == null) {
      sp = appContext.getSharedPreferences("playback_mode_pref", Context.MODE_PRIVATE);
      // another thread may have stored its instance first; use that one
      if (!prefsRef.compareAndSet(null, sp)) {
        sp = prefsRef.get();
      }
    }
    return sp;
  }

  @Override
  public PlaybackModeConfig get() {
    // Reads prefs on every call, not the processor, so it reflects a save as soon as apply() has
    // updated the in-memory map.
    return new PlaybackModeConfig(prefs().getInt("mode", defaultMode.getMode()));
  }

  public final synchronized void ensureLoaded() {
    // The lock makes the null check and the creation one step, so two first callers cannot each
    // install a processor.
    if (modeSubject != null) return;

    modeSubject = io.reactivex.rxjava3.processors.BehaviorProcessor.createDefault(get());
    modeRelay = modeSubject.toSerialized();
  }
}
