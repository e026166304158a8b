/*
 * Persists a device config object as one JSON string in a private shared-preferences file, and
 * falls back to the default config's JSON when nothing has been saved yet. The preferences handle
 * is opened lazily on first use and cached in an atomic reference for later calls.
 */
package app.deviceconfig.repository;

import android.content.Context;
import android.content.SharedPreferences;

import app.deviceconfig.json.DeviceConfigJson;

import java.util.concurrent.atomic.AtomicReference;

public class DeviceSettingsStore implements DeviceConfigJsonRepository {
    public final Context preferenceRef;
    public final AtomicReference<SharedPreferences> preferences = new AtomicReference<>();

    public final DeviceConfigJson defaultConfig = new DeviceConfigJson();

    public DeviceSettingsStore(Context context) {
        // Keeps only the application context, so the store does not hold the caller's context.
        this.preferenceRef = context.getApplicationContext();
    }

    @Override
    public void save(final DeviceConfigJson config) {
        // commit writes synchronously, so save blocks until the string is persisted.
        getPreferences()
                .edit()
                .putString("config_dto_json_string", config.toJson())
                .commit();
    }

    public final SharedPreferences getPreferences() {
        SharedPreferences sharedPreferences = this.preferences.get();
        if (sharedPreferences == null) {
            sharedPreferences = this.preferenceRef.getSharedPreferences("device_setting_pref", 0);

            // If another thread cached a handle first, its handle is used, so all callers share
            // one instance.
            if (!this.preferences.compareAndSet(null, sharedPreferences)) {
                sharedPreferences = this.preferences.get();
            }
        }
        return sharedPreferences;
    }


    @Override
    public DeviceConfigJson get() {
        final String json = getPreferences().getString("config_dto_json_string", this.defaultConfig.toJson());
        return new DeviceConfigJson(json);
    }
}
