/*
 * Writes a ForPlaylist's sort condition id and its three filter flags into the repository that
 * MyPlaylistSortObserverImpl observes.
 */
package app.sort.setting

import app.sortsetting.repository.myplaylist.MyPlaylistSortSettingRepository
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings.ForPlaylist
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class MyPlaylistSortSaverImpl(
    private val myPlaylistSortSettingRepository: MyPlaylistSortSettingRepository
) : MyPlaylistSortSaver {
    /**
     * Deferred until subscription, the read-copy-set then runs on the io scheduler, and any
     * exception thrown ends the Completable with onError.
     */
    override fun saveSortSetting(myPlaylistSortSettings: ForPlaylist): Completable {
        return Completable
            .fromAction { applySortSetting(myPlaylistSortSettings) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Copying from get() keeps any stored fields this ForPlaylist does not carry, and all four
     * fields from it are replaced together in one set call.
     */
    private fun applySortSetting(setting: ForPlaylist) {
        myPlaylistSortSettingRepository.set(
            myPlaylistSortSettingRepository.get().copy(
                sortBy = setting.sortCondition.id,
                filterByDownload = setting.filterByDownload,
                filterByPublic = setting.filterByPublic,
                filterByPrivate = setting.filterByPrivate,
            )
        )
    }
}
