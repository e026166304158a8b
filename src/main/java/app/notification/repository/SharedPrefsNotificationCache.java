/*
 * Persists one long, the created-at value of a ConsumedServiceNotification, in a private
 * preferences file and reads it back as a new object. save and get both go through getPreferences,
 * which opens the file on first use and caches it in an atomic reference.
 */
package app.notification.repository;

import android.content.Context;
import android.content.SharedPreferences;

import app.notification.model.ConsumedServiceNotification;

import java.util.concurrent.atomic.AtomicReference;

public class SharedPrefsNotificationCache implements ConsumedServiceNotificationStore {


    /**
     * Empty until the first getPreferences call; from then on it holds the one instance every
     * later call returns.
     */
    public final AtomicReference<SharedPreferences> preferencesRef = new AtomicReference<>();
    public final ConsumedServiceNotification defaultTimestamp = new ConsumedServiceNotification();
    public final Context appContext;

    public SharedPrefsNotificationCache(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    public void save(ConsumedServiceNotification timestamp) {
        getPreferences()
                .edit()
                .putLong("created_at", timestamp.getCreatedAt())
                .apply();
    }

    // Loads the preferences once; if another thread stored them first, that instance is used.
    public final SharedPreferences getPreferences() {
        SharedPreferences prefs = preferencesRef.get();
        if (prefs == null) {
            prefs = appContext.getSharedPreferences("service_notification_pref", Context.MODE_PRIVATE);
            if (!preferencesRef.compareAndSet(null, prefs)) {
                prefs = preferencesRef.get();
            }
        }
        return prefs;
    }

    @Override
    public ConsumedServiceNotification get() {
        SharedPreferences prefs = getPreferences();
        // If "created_at" was never saved, the created-at value of a default-constructed
        // notification is returned instead.
        return new ConsumedServiceNotification(prefs.getLong("created_at", defaultTimestamp.getCreatedAt()));
    }
}
