/*
 * Persists a single AppVersionConfig field, the previous version code, in the SharedPreferences
 * file named app_version. get() builds a new config from the stored int and save() writes that int
 * back. Both reach the file through prefs(), which opens it lazily and caches the instance.
 */
package app.version.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.version.config.AppVersionConfig;

import java.util.concurrent.atomic.AtomicReference;

public class VersionPrefsStore implements AppVersionRepository {
    public final AppVersionConfig appVersionDefault = new AppVersionConfig();
    public final Context context;
    public final AtomicReference<SharedPreferences> prefsRef = new AtomicReference<>();

    public VersionPrefsStore(Context context) {
        // Storing the application context means this object keeps no reference to a shorter-lived
        // Context passed in.
        this.context = context.getApplicationContext();
    }

    @Override // app.version.prefs.AppVersionRepository
    public AppVersionConfig get() {
        // Before any save the key is missing, so the previous version code of a fresh
        // AppVersionConfig is returned.
        return new AppVersionConfig(prefs().getInt("previous_version_code", this.appVersionDefault.getPreviousVersionCode()));
    }

    @Override // app.version.prefs.AppVersionRepository
    public void save(AppVersionConfig config) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // reporting no failure to the caller.
        prefs().edit()
                .putInt(
                        "previous_version_code",
                        config.getPreviousVersionCode()
                )
                .apply();
    }

    public final SharedPreferences prefs() {
        SharedPreferences prefs = this.prefsRef.get();
        if (prefs == null) {
            prefs = this.context.getSharedPreferences("app_version", 0);
            // If another thread stored its instance first, this one is dropped and the winner's is
            // used, so every caller shares one reference.
            if (!this.prefsRef.compareAndSet(null, prefs)) {
                prefs = this.prefsRef.get();
            }
        }
        return prefs;
    }
}
