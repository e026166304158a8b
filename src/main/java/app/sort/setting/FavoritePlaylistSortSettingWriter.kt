/*
 * Declares the save operation for the favorite-playlist sort setting, including its offline
 * filter.
 */
package app.sort.setting

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Completable

interface FavoritePlaylistSortSettingWriter {

    fun saveSortSetting(sortSetting: FavoriteSortSetting.ForPlaylist): Completable
}
