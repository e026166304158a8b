/*
 * Acts as the FavoriteUserSortSettingWriter, storing a ForUser's sort condition id and
 * filterByOfficialLanmerix flag in the repository that FavoriteUserSortObserverImpl observes.
 */
package app.sort.setting

import app.sortsetting.repository.favorite.FavoriteUserSortSettingRepository
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting.ForUser
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class FavoriteUserSortSaverImpl(
    private val favoriteUserSortSettingRepository: FavoriteUserSortSettingRepository
) : FavoriteUserSortSettingWriter {
    /**
     * Deferred until subscription, the read-copy-set then runs on the io scheduler, so exceptions
     * surface as onError.
     */
    override fun saveSortSetting(setting: ForUser): Completable {
        return Completable
            .fromAction { applySortSetting(setting) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Copying from get() keeps any other fields, and only the two values taken from ForUser are
     * replaced.
     */
    private fun applySortSetting(setting: ForUser) {
        favoriteUserSortSettingRepository.set(
            favoriteUserSortSettingRepository.get().copy(
                sortBy = setting.sortCondition.id,
                filterByOfficialLanmerix = setting.filterByOfficialLanmerix,
            )
        )
    }
}
