/*
 * Stores a ForTrack setting into the repository that FavoriteTrackSortSettingReaderImpl observes.
 * Completable.fromAction defers the write until subscription, and subscribeOn runs it on the io
 * scheduler instead of the caller's thread.
 */
package app.sort.setting

import app.sortsetting.repository.favorite.FavoriteTrackSortSettingRepository
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class FavoriteTrackSortSettingWriterImpl(
    private val favoriteTrackSortSettingRepository: FavoriteTrackSortSettingRepository
) : FavoriteTrackSortSettingWriter {

    override fun saveSortSetting(setting: FavoriteSortSetting.ForTrack): Completable {
        return Completable.fromAction {
            writeSortSetting(setting)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Reads the current record, copies it with both sortBy and filterByOffline taken from the
     * setting, and stores the copy, so any other fields survive.
     */
    private fun writeSortSetting(setting: FavoriteSortSetting.ForTrack) {
        favoriteTrackSortSettingRepository.set(
            favoriteTrackSortSettingRepository.get().copy(
                sortBy = setting.sortCondition.id,
                filterByOffline = setting.filterByOffline
            )
        )
    }
}
