/*
 * Contract for saving and loading the single favorites pager setting.
 */
package app.favorites.settings

import app.core.data.favoritepager.entity.FavoritesPagerSetting

interface PagerSettingRepository {
    fun save(setting: FavoritesPagerSetting)
    fun get(): FavoritesPagerSetting
}
