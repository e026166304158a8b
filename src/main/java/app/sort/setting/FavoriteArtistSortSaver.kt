/*
 * Persists a favorite-artist sort choice, returning a Completable for the write.
 */
package app.sort.setting

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting.ForArtist
import io.reactivex.rxjava3.core.Completable

interface FavoriteArtistSortSaver {
    fun saveSortSetting(setting: ForArtist): Completable
}
