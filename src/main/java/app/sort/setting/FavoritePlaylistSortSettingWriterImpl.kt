/*
 * Stores a ForPlaylist setting into the repository the playlist reader observes. The write is
 * deferred in a Completable and runs on the io scheduler once subscribed, so a caller that never
 * subscribes saves nothing.
 */
package app.sort.setting

import app.sortsetting.repository.favorite.FavoritePlaylistSortSettingRepository
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class FavoritePlaylistSortSettingWriterImpl(
    private val favoritePlaylistSortSettingRepository: FavoritePlaylistSortSettingRepository
) : FavoritePlaylistSortSettingWriter {

    override fun saveSortSetting(setting: FavoriteSortSetting.ForPlaylist): Completable {
        return Completable.fromAction {
            writeSortSetting(setting)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Copies the current record, replacing both sortBy (with the condition's id) and
     * filterByOffline. Any other fields keep their stored values, and each save overwrites both
     * settings together.
     */
    private fun writeSortSetting(setting: FavoriteSortSetting.ForPlaylist) {
        favoritePlaylistSortSettingRepository.set(
            favoritePlaylistSortSettingRepository.get().copy(
                sortBy = setting.sortCondition.id,
                filterByOffline = setting.filterByOffline
            )
        )
    }
}
