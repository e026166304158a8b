/*
 * Stores an EmergencyConfig's last shown id in the private "emergency_pref" preferences file and
 * reads it back. The preferences handle is opened on first use and cached in an atomic reference,
 * so save and get share one instance.
 */
package app.emergency.repository;

import android.content.Context;
import android.content.SharedPreferences;

import app.emergency.config.EmergencyConfig;

import java.util.concurrent.atomic.AtomicReference;

public class EmergencyStore implements EmergencyConfigStore {

    public final EmergencyConfig defaultEmergency;
    public final AtomicReference<SharedPreferences> preferenceRef;
    public final Context appContext;

    public EmergencyStore(Context appContext) {
        this.preferenceRef = new AtomicReference<>();
        this.defaultEmergency = new EmergencyConfig();
        // Keeps the application context, which lives as long as the process, rather than the
        // caller's context.
        this.appContext = appContext.getApplicationContext();
    }

    @Override
    public void save(EmergencyConfig value) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following get already sees the new id.
        getPreferences()
                .edit()
                .putString("lastEmergencyId", value.getLastShownId())
                .apply();
    }

    public final SharedPreferences getPreferences() {
        SharedPreferences preferences = preferenceRef.get();
        if (preferences == null) {
            preferences = appContext.getSharedPreferences("emergency_pref", Context.MODE_PRIVATE);
            // If another thread stored a handle first, this one is dropped and that handle is
            // used, so all callers share one instance.
            if (!preferenceRef.compareAndSet(null, preferences)) {
                preferences = preferenceRef.get();
            }
        }
        return preferences;
    }

    @Override
    public EmergencyConfig get() {
        // Only the id is restored; when the key is absent, the default config's id is used.
        return new EmergencyConfig(
                getPreferences().getString("lastEmergencyId", defaultEmergency.getLastShownId())
        );
    }
}
