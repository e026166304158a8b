/*
 * Converts each FavoriteUserSortSetting from the repository stream into a ForUser that carries the
 * resolved sort condition and the filterByOfficialLanmerix flag.
 */
package app.sort.setting

import app.sortsetting.favorite.FavoriteUserSortSetting
import app.sortsetting.repository.favorite.FavoriteUserSortSettingRepository
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting.ForUser
import fm.awa.data.sort_filter.dto.favorite.FavoriteUserSortCondition
import io.reactivex.rxjava3.core.Flowable

class FavoriteUserSortObserverImpl(
    private val favoriteUserSortSettingRepository: FavoriteUserSortSettingRepository
) : FavoriteUserSortObserver {
    /**
     * The mapping is one-to-one per emission, and errors or completion pass through unchanged.
     */
    override fun observeSortSetting(): Flowable<ForUser> {
        return favoriteUserSortSettingRepository
            .observe()
            .map(this::toSortSetting)
    }

    /**
     * sortBy is resolved with FavoriteUserSortCondition.findById, and filterByOfficialLanmerix is
     * copied without change.
     */
    private fun toSortSetting(setting: FavoriteUserSortSetting): ForUser {
        return ForUser(
            sortCondition = FavoriteUserSortCondition.findById(setting.sortBy),
            filterByOfficialLanmerix = setting.filterByOfficialLanmerix,
        )
    }
}
