/*
 * Declares the save operation for the favorite-track sort setting and its offline filter.
 */
package app.sort.setting

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Completable

interface FavoriteTrackSortSettingWriter {

    fun saveSortSetting(sortSetting: FavoriteSortSetting.ForTrack): Completable
}
