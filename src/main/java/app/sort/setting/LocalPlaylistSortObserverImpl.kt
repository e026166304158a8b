package app.sort.setting

import app.sortsetting.local.LocalPlaylistSortSetting
import app.sort.setting.repository.local.LocalPlaylistSortSettingRepository
import fm.awa.data.sort_filter.dto.local.LocalPlaylistSortCondition
import fm.awa.data.sort_filter.dto.local.LocalSortSetting.ForPlaylist
import g.a.u.b.j_2

class LocalPlaylistSortObserverImpl(
    private val localPlaylistSortSettingRepository: LocalPlaylistSortSettingRepository
) : LocalPlaylistSortObserver {
    override fun observeSortSetting(): j_2<ForPlaylist> {
        return localPlaylistSortSettingRepository
            .observe()
            .r0(this::toSortSetting)
    }

    /**
     * sortBy holds a LocalPlaylistSortCondition id; findById maps it back, so ids already stored
     * must stay valid.
     */
    private fun toSortSetting(setting: LocalPlaylistSortSetting): ForPlaylist {
        return ForPlaylist(
            sortCondition = LocalPlaylistSortCondition.findById(setting.sortBy)
        )
    }
}
