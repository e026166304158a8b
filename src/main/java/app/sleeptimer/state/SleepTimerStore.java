/*
 * Saves the sleep timer's type ordinal and start time in the private "sleep_timer_pref"
 * preferences and streams each saved state to subscribers. A BehaviorProcessor is created on the
 * first getSleepTimerState or saveState call, seeded by loadSettings from the stored values or the
 * defaults. saveState writes both keys and then emits, so new subscribers get the latest state.
 * The preferences handle is opened lazily and cached in an atomic reference.
 */
package app.sleeptimer.state;

import android.content.Context;
import android.content.SharedPreferences;

import app.sleeptimer.model.SleepTimerState;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.processors.BehaviorProcessor;
import io.reactivex.rxjava3.processors.FlowableProcessor;

import java.util.concurrent.atomic.AtomicReference;

public class SleepTimerStore implements SleepTimerStateRepository {

    public final SleepTimerState defaultSleepTimer;
    public final Context appContext;
    public final AtomicReference<SharedPreferences> preferenceRef;
    public BehaviorProcessor<SleepTimerState> subject;
    public FlowableProcessor<SleepTimerState> observable;

    public SleepTimerStore(Context appContext) {
        this.defaultSleepTimer = new SleepTimerState();
        this.preferenceRef = new AtomicReference<>();
        this.appContext = appContext.getApplicationContext();
    }

    @Override
    public Flowable<SleepTimerState> getSleepTimerState() {
        ensureSubject();
        return observable.hide().onBackpressureLatest();
    }

    @Override
    public void saveState(SleepTimerState state) {
        ensureSubject();
        // apply updates the in-memory values at once and writes to disk in the background, so
        // loadSettings sees them right away.
        getPreferences()
                .edit()
                .putInt("type_ordinal", state.getTypeOrdinal())
                .putLong("start_time", state.getStartTime())
                .apply();
        // Emits through the serialized view, so calls from several threads are delivered one at a
        // time.
        observable.onNext(state);
    }

    /**
     * Missing keys fall back to the default state's fields, so on first run both values come from
     * the defaults.
     */
    public final SleepTimerState loadSettings() {
        return new SleepTimerState(
                getPreferences().getInt("type_ordinal", defaultSleepTimer.getTypeOrdinal()),
                getPreferences().getLong("start_time", defaultSleepTimer.getStartTime())
        );
    }

    public final SharedPreferences getPreferences() {
        SharedPreferences preferences = preferenceRef.get();
        if (preferences == null) {
            preferences = appContext.getSharedPreferences("sleep_timer_pref", Context.MODE_PRIVATE);
            if (!preferenceRef.compareAndSet(null, preferences)) {
                preferences = preferenceRef.get();
            }
        }
        return preferences;
    }

    /**
     * Synchronized so that racing first callers build a single processor; later calls return
     * early.
     */
    public final synchronized void ensureSubject() {
        if (subject != null) return;
        subject = BehaviorProcessor.createDefault(loadSettings());
        observable = subject.toSerialized();
    }
}
