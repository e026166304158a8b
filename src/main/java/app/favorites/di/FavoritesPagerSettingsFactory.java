package app.favorites.di;

import android.content.Context;

import app.favorites.settings.PagerSettingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the repository through the module's companion object, so no module instance is needed.
 */
public final class FavoritesPagerSettingsFactory
{

    /**
     * Call the module to provide a {@code PagerSettingRepository}.
     *
     * @param context the {@code Context} that will be provided to the module.
     * @return the {@code PagerSettingRepository}.
     */
    public static PagerSettingRepository provideFavoritesPagerSettings(Context context)
    {
        return Preconditions.checkNotNullFromProvides(FavoritesPagerModule.Companion.createRepository(context));
    }

}
