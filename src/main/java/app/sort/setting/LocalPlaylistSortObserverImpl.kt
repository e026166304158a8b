/*
 * Maps each LocalPlaylistSortSetting emitted by the repository to a ForPlaylist whose only content
 * is the resolved LocalPlaylistSortCondition.
 */
package app.sort.setting

import app.sortsetting.local.LocalPlaylistSortSetting
import app.sortsetting.repository.local.LocalPlaylistSortSettingRepository
import fm.awa.data.sort_filter.dto.local.LocalPlaylistSortCondition
import fm.awa.data.sort_filter.dto.local.LocalSortSetting.ForPlaylist
import io.reactivex.rxjava3.core.Flowable

class LocalPlaylistSortObserverImpl(
    private val localPlaylistSortSettingRepository: LocalPlaylistSortSettingRepository
) : LocalPlaylistSortObserver {
    /**
     * The mapping is one-to-one per emission, and errors or completion from the repository stream
     * reach subscribers as they are.
     */
    override fun observeSortSetting(): Flowable<ForPlaylist> {
        return localPlaylistSortSettingRepository
            .observe()
            .map(this::toSortSetting)
    }

    /**
     * Only sortBy is read, and it is resolved through LocalPlaylistSortCondition.findById.
     */
    private fun toSortSetting(setting: LocalPlaylistSortSetting): ForPlaylist {
        return ForPlaylist(
            sortCondition = LocalPlaylistSortCondition.findById(setting.sortBy)
        )
    }
}
