/*
 * Declares the save operation for the favorite-user sort setting as a Completable.
 */
package app.sort.setting

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Completable

interface FavoriteUserSortSettingWriter {

    fun saveSortSetting(sortSetting: FavoriteSortSetting.ForUser): Completable
}
