package app.sort.setting

import app.sortsetting.local.LocalArtistSortSetting
import app.sort.setting.repository.local.LocalArtistSortSettingRepository
import fm.awa.data.sort_filter.dto.local.LocalArtistSortCondition
import fm.awa.data.sort_filter.dto.local.LocalSortSetting.ForArtist
import g.a.u.b.j_2

class LocalArtistSortObserverImpl(
    private val localArtistSortSettingRepository: LocalArtistSortSettingRepository
) : LocalArtistSortObserver {
    override fun observeSortSetting(): j_2<ForArtist> {
        return localArtistSortSettingRepository
            .observe()
            .r0(this::toSortSetting)
    }

    /**
     * sortCondition is always DEFAULT, matching the saver, which stores no sort; only
     * groupByCompilation is read, as groupByVariousArtists.
     */
    private fun toSortSetting(setting: LocalArtistSortSetting): ForArtist {
        return ForArtist(
            sortCondition = LocalArtistSortCondition.DEFAULT,
            groupByVariousArtists = setting.groupByCompilation
        )
    }
}
