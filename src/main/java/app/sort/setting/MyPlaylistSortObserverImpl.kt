/*
 * Converts each stored MyPlaylistSortSetting into a ForPlaylist that holds the resolved sort
 * condition and three filter flags, emitting once per repository emission.
 */
package app.sort.setting

import app.sortsetting.myplaylist.MyPlaylistSortSetting
import app.sortsetting.repository.myplaylist.MyPlaylistSortSettingRepository
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortCondition
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings.ForPlaylist
import io.reactivex.rxjava3.core.Flowable

class MyPlaylistSortObserverImpl(
    private val myPlaylistSortSettingRepository: MyPlaylistSortSettingRepository
) : MyPlaylistSortObserver {
    /**
     * Errors and completion from the repository stream pass through unchanged.
     */
    override fun observeSortSetting(): Flowable<ForPlaylist> {
        return myPlaylistSortSettingRepository
            .observe()
            .map(this::toSortSetting)
    }

    /**
     * sortBy is resolved through MyPlaylistSortCondition.findById, and filterByDownload,
     * filterByPublic and filterByPrivate are copied flag for flag, so the screen sees exactly the
     * stored combination.
     */
    private fun toSortSetting(setting: MyPlaylistSortSetting): ForPlaylist {
        return ForPlaylist(
            sortCondition = MyPlaylistSortCondition.findById(setting.sortBy),
            filterByDownload = setting.filterByDownload,
            filterByPublic = setting.filterByPublic,
            filterByPrivate = setting.filterByPrivate
        )
    }
}
