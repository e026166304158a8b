/*
 * Exposes the local-artist setting as ForArtist values, and the only value taken from storage is
 * the compilation grouping flag.
 */
package app.sort.setting

import app.sortsetting.local.LocalArtistSortSetting
import app.sortsetting.repository.local.LocalArtistSortSettingRepository
import fm.awa.data.sort_filter.dto.local.LocalArtistSortCondition
import fm.awa.data.sort_filter.dto.local.LocalSortSetting.ForArtist
import io.reactivex.rxjava3.core.Flowable

class LocalArtistSortObserverImpl(
    private val localArtistSortSettingRepository: LocalArtistSortSettingRepository
) : LocalArtistSortObserver {
    /**
     * One ForArtist is emitted per repository emission, and errors pass through unchanged.
     */
    override fun observeSortSetting(): Flowable<ForArtist> {
        return localArtistSortSettingRepository
            .observe()
            .map(this::toSortSetting)
    }

    /**
     * sortCondition is always LocalArtistSortCondition.DEFAULT whatever is stored, while
     * groupByCompilation is carried over as groupByVariousArtists.
     */
    private fun toSortSetting(setting: LocalArtistSortSetting): ForArtist {
        return ForArtist(
            sortCondition = LocalArtistSortCondition.DEFAULT,
            groupByVariousArtists = setting.groupByCompilation
        )
    }
}
