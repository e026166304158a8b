/*
 * Supplies the pager setting repository: createRepository builds a new FavoritesPagerSettingsStore
 * from the given Context on every call.
 */
package app.favorites.di

import android.content.Context
import app.favorites.settings.FavoritesPagerSettingsStore
import app.favorites.settings.PagerSettingRepository

abstract class FavoritesPagerModule {
    companion object {
        fun createRepository(context: Context): PagerSettingRepository =
            FavoritesPagerSettingsStore(context)
    }
}
