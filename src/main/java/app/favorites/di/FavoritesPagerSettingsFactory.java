package app.favorites.di;

import android.content.Context;

import app.favorites.settings.PagerSettingRepository;

import di.core.c_2;
import di.core.g_2;

/**
 * Builds the repository through the module's companion object, so no module instance is needed.
 */
public final class FavoritesPagerSettingsFactory implements c_2<PagerSettingRepository>
{

    /**
     * Call the module to provide a {@code PagerSettingRepository}.
     *
     * @param context the {@code Context} that will be provided to the module.
     * @return the {@code PagerSettingRepository}.
     */
    public static PagerSettingRepository provideFavoritesPagerSettings(Context context)
    {
        return g_2.d(FavoritesPagerModule.Companion.createRepository(context));
    }

}
