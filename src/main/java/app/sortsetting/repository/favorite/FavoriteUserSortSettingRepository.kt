/*
 * Exposes the favorite user sort setting as a Flowable to observe, with a direct read and a write.
 */
package app.sortsetting.repository.favorite

import app.sortsetting.favorite.FavoriteUserSortSetting
import io.reactivex.rxjava3.core.Flowable

interface FavoriteUserSortSettingRepository {

    fun observe(): Flowable<FavoriteUserSortSetting>

    fun get(): FavoriteUserSortSetting

    fun set(value: FavoriteUserSortSetting)
}
