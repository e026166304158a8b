/*
 * Keeps the equalizer configuration in the private "equalizer_config" preferences, with the UI
 * data turned into a string by the JSON codec, and publishes each change. The first call to
 * observe or update seeds a BehaviorProcessor with the stored value. Each later update writes the
 * preferences and then emits the new value, so a new subscriber gets the latest config at once.
 * The preferences handle is created lazily and cached in an atomic reference.
 */
package app.equalizer.store;

import android.content.Context;
import android.content.SharedPreferences;

import equalizer.config.EqualizerConfig;
import equalizer.json.EqualizerJsonCodec;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.processors.BehaviorProcessor;
import io.reactivex.rxjava3.processors.FlowableProcessor;

import java.util.concurrent.atomic.AtomicReference;

public class EqualizerStore implements EqualizerConfigStore {

    public final EqualizerConfig defaultEqualizer;
    public final EqualizerJsonCodec dataStore;
    public final Context appContext;
    public final AtomicReference<SharedPreferences> preferenceRef;
    public FlowableProcessor<EqualizerConfig> observable;
    public BehaviorProcessor<EqualizerConfig> subject;

    public EqualizerStore(Context appContext, EqualizerJsonCodec dataStore) {
        this.preferenceRef = new AtomicReference<>();
        this.defaultEqualizer = new EqualizerConfig();
        this.appContext = appContext.getApplicationContext();
        this.dataStore = dataStore;
    }

    @Override
    public Flowable<EqualizerConfig> observe() {
        ensureSubject();
        // hide keeps callers from casting back to the processor. onBackpressureLatest lets a slow
        // subscriber skip to the newest config instead of erroring.
        return observable.hide().onBackpressureLatest();
    }

    @Override
    public void update(EqualizerConfig value) {
        ensureSubject();
        // apply writes to disk asynchronously. The in-memory preferences are updated before
        // observable.onNext runs.
        getPreferences()
                .edit()
                .putString("equalizer_u_i_data", dataStore.encode(value.getEqualizerUIData()))
                .putBoolean("is_equalizer_enabled", value.isEqualizerEnabled())
                .apply();
        observable.onNext(value);
    }

    public final SharedPreferences getPreferences() {
        SharedPreferences preferences = preferenceRef.get();
        if (preferences == null) {
            preferences = appContext.getSharedPreferences("equalizer_config", Context.MODE_PRIVATE);
            if (!preferenceRef.compareAndSet(null, preferences)) {
                preferences = preferenceRef.get();
            }
        }
        return preferences;
    }

    /**
     * Synchronized so that concurrent first callers create only one processor. The seed comes from
     * get(), which is the stored config or the defaults.
     */
    public final synchronized void ensureSubject() {
        if (subject != null) return;
        subject = BehaviorProcessor.createDefault(get());
        // Emissions go through the serialized wrapper, so update may be called from several
        // threads.
        observable = subject.toSerialized();
    }

    @Override
    public EqualizerConfig get() {
        // Missing UI data falls back to the encoded default, which is then decoded, so the codec
        // decodes a string on both paths.
        return new EqualizerConfig(
                dataStore.decode(
                        getPreferences().getString(
                                "equalizer_u_i_data", dataStore.encode(defaultEqualizer.getEqualizerUIData())
                        )
                ),
                getPreferences().getBoolean("is_equalizer_enabled", defaultEqualizer.isEqualizerEnabled())
        );
    }
}
