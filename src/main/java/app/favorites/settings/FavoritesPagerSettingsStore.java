package app.favorites.settings;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.data.favoritepager.entity.FavoritesPagerSetting;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Persists the favorites pager position as an int in the private favorites_pager_setting_pref
 * file. The file is opened lazily on first use.
 */
public class FavoritesPagerSettingsStore implements PagerSettingRepository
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
     * The default {@code FavoritesPagerSetting}.
     */
    public final FavoritesPagerSetting defaultSettings;


    /**
     * Create a new {@code FavoritesPagerSettingsStore}.
     *
     * @param context the {@code Context} used to retrieve the {@link SharedPreferences}.
     */
    public FavoritesPagerSettingsStore(Context context)
    {
        // Holding the application context keeps the store from retaining the caller's Context.
        this.context = context.getApplicationContext();

        this.preferencesRef = new AtomicReference<SharedPreferences>();

        this.defaultSettings = new FavoritesPagerSetting();
    }


    @Override
    public void save(FavoritesPagerSetting setting)
    {
        // apply updates memory at once but writes to disk asynchronously. The position may not be
        // on disk yet when save returns.
        getPreferences().edit()
            .putInt("position", setting.getPosition())
            .apply();
    }


    /**
     * Retrieve the {@code SharedPreferences} containing the pager setting.
     *
     * @return A {@code SharedPreferences} containing the pager setting.
     */
    public final SharedPreferences getPreferences()
    {
        SharedPreferences preferences = preferencesRef.get();
        if (preferences == null)
        {
            preferences = context.getSharedPreferences("favorites_pager_setting_pref", Context.MODE_PRIVATE);
            // If another thread stored an instance first, that instance is used, so all callers
            // share one reference.
            if (!preferencesRef.compareAndSet(null, preferences)) preferences = preferencesRef.get();
        }
        return preferences;
    }


    @Override
    public FavoritesPagerSetting get()
    {
        // When no position is saved, the position of a fresh default FavoritesPagerSetting is returned.
        return new FavoritesPagerSetting(getPreferences().getInt(
            "position",
            defaultSettings.getPosition()
        ));
    }

}
