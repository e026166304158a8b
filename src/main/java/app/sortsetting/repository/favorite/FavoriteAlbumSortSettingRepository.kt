/*
 * Exposes the favorite album sort setting as a Flowable to observe, with a direct read and a
 * write.
 */
package app.sortsetting.repository.favorite

import app.sortsetting.favorite.FavoriteAlbumSortSetting
import io.reactivex.rxjava3.core.Flowable

interface FavoriteAlbumSortSettingRepository {
    fun observe(): Flowable<FavoriteAlbumSortSetting>

    fun get(): FavoriteAlbumSortSetting

    fun set(value: FavoriteAlbumSortSetting)
}
