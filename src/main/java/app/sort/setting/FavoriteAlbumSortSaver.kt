/*
 * Persists a favorite-album sort choice, returning a Completable for the write.
 */
package app.sort.setting

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting.ForAlbum
import io.reactivex.rxjava3.core.Completable

interface FavoriteAlbumSortSaver {
    fun saveSortSetting(setting: ForAlbum): Completable
}
