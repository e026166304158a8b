/*
 * Exposes the favorite track sort setting as a Flowable stream, plus a synchronous read and a
 * write.
 */
package app.sortsetting.repository.favorite

import app.sortsetting.favorite.FavoriteTrackSortSetting
import io.reactivex.rxjava3.core.Flowable

interface FavoriteTrackSortSettingRepository {

    fun observe(): Flowable<FavoriteTrackSortSetting>

    fun get(): FavoriteTrackSortSetting

    fun set(value: FavoriteTrackSortSetting)
}
