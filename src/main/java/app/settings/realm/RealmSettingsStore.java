package app.settings.realm;

import android.content.Context;
import android.content.SharedPreferences;

import app.realm.setting.RealmSetting;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Persists the delete_realm_on_launch flag in the private realm_setting_pref preferences file. The
 * file is opened lazily on first use.
 */
public class RealmSettingsStore implements ValueHolder
{

    /**
     * The {@code Context} used to retrieve the {@link SharedPreferences}.
     */
    public final Context context;
    /**
     * A reference to the {@link SharedPreferences} used to retrieve and store the values.
     */
    public final AtomicReference<SharedPreferences> preferencesRef;
    /**
     * The default {@code RealmSetting}.
     */
    public final RealmSetting defaultSettings;


    /**
     * Create a new {@code RealmSettingsStore}.
     *
     * @param context the {@code Context} used to retrieve the {@link SharedPreferences}.
     */
    public RealmSettingsStore(Context context)
    {
        // Holding the application context keeps the store from retaining the caller's Context.
        this.context = context.getApplicationContext();

        this.preferencesRef = new AtomicReference<SharedPreferences>();

        this.defaultSettings = new RealmSetting();
    }


    @Override
    public void setValue(RealmSetting setting)
    {
        // commit writes synchronously, so the flag is on disk before setValue returns. It blocks
        // the calling thread.
        getPreferences().edit()
            .putBoolean("delete_realm_on_launch", setting.getShouldDeleteRealmOnLaunch())
            .commit();
    }


    /**
     * Retrieve the {@code SharedPreferences} containing the realm setting.
     *
     * @return A {@code SharedPreferences} containing the realm setting.
     */
    public final SharedPreferences getPreferences()
    {
        SharedPreferences preferences = preferencesRef.get();
        if (preferences == null)
        {
            preferences = context.getSharedPreferences("realm_setting_pref", Context.MODE_PRIVATE);
            // If another thread stored an instance first, that instance is used, so all callers
            // share one reference.
            if (!preferencesRef.compareAndSet(null, preferences)) preferences = preferencesRef.get();
        }
        return preferences;
    }


    @Override
    public RealmSetting get()
    {
        // When the key is absent, the flag of a fresh default RealmSetting is returned.
        return new RealmSetting(getPreferences().getBoolean(
            "delete_realm_on_launch",
            defaultSettings.getShouldDeleteRealmOnLaunch()
        ));
    }

}
