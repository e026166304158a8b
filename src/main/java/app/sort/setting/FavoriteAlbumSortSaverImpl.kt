/*
 * Saves both parts of a ForAlbum, the sort condition's id and the offline filter, into the
 * repository that FavoriteAlbumSortObserverImpl observes.
 */
package app.sort.setting

import app.sortsetting.repository.favorite.FavoriteAlbumSortSettingRepository
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting.ForAlbum
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class FavoriteAlbumSortSaverImpl(
    private val favoriteAlbumSortSettingRepository: FavoriteAlbumSortSettingRepository
) : FavoriteAlbumSortSaver {
    /**
     * Nothing happens until subscription, and then the read-copy-set runs on the io scheduler,
     * where failures become onError.
     */
    override fun saveSortSetting(setting: ForAlbum): Completable {
        return Completable
            .fromAction { applySortSetting(setting) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Starting from get() keeps any other stored fields, and only sortBy and filterByOffline are
     * overwritten.
     */
    private fun applySortSetting(setting: ForAlbum) {
        favoriteAlbumSortSettingRepository.set(
            favoriteAlbumSortSettingRepository.get().copy(
                sortBy = setting.sortCondition.id,
                filterByOffline = setting.filterByOffline,
            )
        )
    }
}
