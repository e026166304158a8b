/*
 * Exposes the favorite artist sort setting as a Flowable stream, plus a synchronous read and a
 * write.
 */
package app.sortsetting.repository.favorite

import app.sortsetting.favorite.FavoriteArtistSortSetting
import io.reactivex.rxjava3.core.Flowable

interface FavoriteArtistSortSettingRepository {

    fun observe(): Flowable<FavoriteArtistSortSetting>

    fun get(): FavoriteArtistSortSetting

    fun set(value: FavoriteArtistSortSetting)
}
