/*
 * Stores quick play settings as one string in a private shared-preferences file, encoding them
 * with the injected codec on write and decoding them on read. When nothing is stored, get encodes
 * the default settings and decodes that string back, so it still returns a settings object. The
 * preferences handle is opened once, on first use, and cached in an atomic reference.
 */
package app.quickplay.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.quickplay.json.QuickPlaySettingsCodec;
import app.quickplay.model.QuickPlaySettings;

import java.util.concurrent.atomic.AtomicReference;

public class QuickPlaySettingsStore2 implements QuickPlaySettingsStore {
    public final Context context;
    public final AtomicReference<SharedPreferences> preferenceRef = new AtomicReference<>();
    public final QuickPlaySettingsCodec serializer;
    public final QuickPlaySettings defaultSettings = new QuickPlaySettings();

    public QuickPlaySettingsStore2(Context context, QuickPlaySettingsCodec quickPlaySettingsCodec) {
        this.context = context.getApplicationContext();
        this.serializer = quickPlaySettingsCodec;
    }

    public final SharedPreferences getPreferences() {
        SharedPreferences sharedPreferences = this.preferenceRef.get();

        if (sharedPreferences == null) {
            sharedPreferences = this.context.getSharedPreferences("quick_play_settings", 0);

            // A lost race keeps the handle another thread stored, so every caller uses the same
            // instance.
            if (!this.preferenceRef.compareAndSet(null, sharedPreferences)) {
                sharedPreferences = this.preferenceRef.get();
            }
        }
        return sharedPreferences;
    }

    @Override
    public void set(QuickPlaySettings quickPlaySettings) {
        // apply persists in the background, so set returns before the write reaches disk.
        getPreferences().edit().putString("settings", this.serializer.serialize(quickPlaySettings.getSettings())).apply();
    }

    @Override
    public QuickPlaySettings get() {
        // The defaults are encoded on each call so the result can serve as getString's fallback
        // and pass through the same decode path as stored data.
        String value = this.serializer.serialize(this.defaultSettings.getSettings());
        String stored = getPreferences().getString("settings", value);
        return new QuickPlaySettings(this.serializer.deserialize(stored));
    }
}
