/*
 * Writes the chosen downloaded-playlist sort condition's id into TrackSortSettingStore, the same
 * store type that DownloadedPlaylistSortObserverImpl maps from.
 */
package app.sort.setting

import app.sortsetting.repository.downloaded.TrackSortSettingStore
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting.ForPlaylist
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class DownloadedPlaylistSortSaverImpl(
    private val downloadedPlaylistSortSettingRepository: TrackSortSettingStore
) : DownloadedPlaylistSortSaver {
    /**
     * Deferred: nothing is written until subscription, and the read-copy-write then runs on the io
     * scheduler, so any exception it throws arrives as onError.
     */
    override fun saveSortSetting(setting: ForPlaylist): Completable {
        return Completable
            .fromAction { applySortSetting(setting) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Copying the current stored value keeps its other fields, and only sortBy changes.
     */
    private fun applySortSetting(setting: ForPlaylist) {
        downloadedPlaylistSortSettingRepository.setSortSetting(
            downloadedPlaylistSortSettingRepository.get().copy(
                sortBy = setting.sortCondition.id
            )
        )
    }
}
