package app.sort.setting

import app.sortsetting.favorite.FavoriteUserSortSetting
import app.sort.setting.repository.favorite.FavoriteUserSortSettingRepository
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting.ForUser
import fm.awa.data.sort_filter.dto.favorite.FavoriteUserSortCondition
import g.a.u.b.j_2

/**
 * Reads the same repository that FavoriteUserSortSaverImpl writes.
 */
class FavoriteUserSortObserverImpl(
    private val favoriteUserSortSettingRepository: FavoriteUserSortSettingRepository
) : FavoriteUserSortObserver {
    override fun observeSortSetting(): j_2<ForUser> {
        return favoriteUserSortSettingRepository
            .observe()
            .r0(this::toSortSetting)
    }

    /**
     * sortBy holds the id written by FavoriteUserSortSaverImpl, so condition ids must stay stable
     * for stored settings to map back.
     */
    private fun toSortSetting(setting: FavoriteUserSortSetting): ForUser {
        return ForUser(
            sortCondition = FavoriteUserSortCondition.findById(setting.sortBy),
            filterByOfficialLanmerix = setting.filterByOfficialLanmerix,
        )
    }
}
