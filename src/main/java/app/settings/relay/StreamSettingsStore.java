/*
 * Stores stream and download settings, including rates, Wi-Fi options, crossfade and account
 * restore, as eight keys in the private "setting_pref" preferences, and publishes each saved
 * Setting to subscribers. The first observe or publish call seeds a BehaviorProcessor from the
 * stored values. publishSettingHolder writes every key and then emits the new value. get reads the
 * preferences directly, so it reflects the last write even if nobody has observed yet.
 */
package app.settings.relay;

import android.content.Context;
import android.content.SharedPreferences;

import f.a.e.notification.model.Setting;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.processors.BehaviorProcessor;
import io.reactivex.rxjava3.processors.FlowableProcessor;

import java.util.concurrent.atomic.AtomicReference;

public class StreamSettingsStore implements SettingHolder {

    /**
     * Supplies the value for each key that has never been written.
     */
    public final Setting defaultSettings;
    public final AtomicReference<SharedPreferences> preferenceRef;
    public FlowableProcessor<Setting> observable;
    public BehaviorProcessor<Setting> subject;

    public final Context appContext;

    public StreamSettingsStore(Context appContext) {
        this.preferenceRef = new AtomicReference<>();
        this.defaultSettings = new Setting();
        this.appContext = appContext.getApplicationContext();
    }

    @Override
    public Flowable<Setting> observeSettingHolder() {
        ensureSubject();
        // hide keeps callers from casting back to the processor. onBackpressureLatest lets a slow
        // subscriber skip to the newest settings instead of erroring.
        return observable.hide().onBackpressureLatest();
    }

    @Override
    public void publishSettingHolder(Setting value) {
        ensureSubject();
        // commit writes synchronously, so the values are on disk before observable.onNext is called. It
        // blocks the calling thread until the write finishes.
        getPreferences()
                .edit()
                .putInt("stream_rate", value.getStreamRate())
                .putInt("download_rate", value.getDownloadRate())
                .putBoolean("is_stream_on_wiFi", value.isStreamOnWifi())
                .putBoolean("is_able_offline_on_wifi", value.getCanDownloadHighQualityOnWifi())
                .putBoolean("download_on_favorite", value.getDownloadOnFavorite())
                .putBoolean("crossfade_enabled", value.getCrossfadeEnabled())
                .putLong("crossfade_duration", value.getCrossfadeDuration())
                .putBoolean("restore_account_enabled", value.getRestoreAccountEnabled())
                .commit();
        // Emitted through the serialized view, so concurrent publishers do not interleave their
        // signals.
        observable.onNext(value);
    }

    public final SharedPreferences getPreferences() {
        SharedPreferences preferences = preferenceRef.get();
        if (preferences == null) {
            preferences = appContext.getSharedPreferences("setting_pref", Context.MODE_PRIVATE);
            // If this thread lost the race, it adopts the handle another thread stored, so all
            // callers share one instance.
            if (!preferenceRef.compareAndSet(null, preferences)) {
                preferences = preferenceRef.get();
            }
        }
        return preferences;
    }

    /**
     * Synchronized so that only one processor is created. It is seeded with get(), so the first
     * subscriber sees the stored or default settings.
     */
    public final synchronized void ensureSubject() {
        if (subject != null) return;
        subject = BehaviorProcessor.createDefault(get());
        observable = subject.toSerialized();
    }

    @Override
    public Setting get() {
        // Each key is read on its own with its default. A key here must match the one written in
        // publishSettingHolder, or the value quietly reverts to the default.
        return new Setting(
                getPreferences().getInt("stream_rate", defaultSettings.getStreamRate()),
                getPreferences().getInt("download_rate", defaultSettings.getDownloadRate()),
                getPreferences().getBoolean("is_stream_on_wiFi", defaultSettings.isStreamOnWifi()),
                getPreferences().getBoolean("is_able_offline_on_wifi", defaultSettings.getCanDownloadHighQualityOnWifi()),
                getPreferences().getBoolean("download_on_favorite", defaultSettings.getDownloadOnFavorite()),
                getPreferences().getBoolean("crossfade_enabled", defaultSettings.getCrossfadeEnabled()),
                getPreferences().getLong("crossfade_duration", defaultSettings.getCrossfadeDuration()),
                getPreferences().getBoolean("restore_account_enabled", defaultSettings.getRestoreAccountEnabled())
        );
    }
}
