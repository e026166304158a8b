package app.sort.setting

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting.ForUser
import io.reactivex.rxjava3.core.Flowable

/**
 * Supplies the favorite user sort setting as stored, converted to ForUser.
 */
interface FavoriteUserSortObserver {
    fun observeSortSetting(): Flowable<ForUser>

    /**
     * The same stream, called as a function by the screens that take this as a sort provider.
     */
    operator fun invoke(): Flowable<ForUser> = observeSortSetting()
}
