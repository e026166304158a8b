/*
 * Exposes the favorite playlist sort setting as a Flowable to observe, together with a direct read
 * and a write.
 */
package app.sortsetting.repository.favorite

import app.sortsetting.favorite.FavoritePlaylistSortSetting
import io.reactivex.rxjava3.core.Flowable

interface FavoritePlaylistSortSettingRepository {

    fun observe(): Flowable<FavoritePlaylistSortSetting>

    fun get(): FavoritePlaylistSortSetting

    fun set(value: FavoritePlaylistSortSetting)
}
