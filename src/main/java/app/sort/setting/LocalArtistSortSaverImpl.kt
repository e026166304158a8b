/*
 * Stores only the various-artists grouping flag of a ForArtist, as groupByCompilation, in the
 * repository that LocalArtistSortObserverImpl reads.
 */
package app.sort.setting

import app.sortsetting.repository.local.LocalArtistSortSettingRepository
import fm.awa.data.sort_filter.dto.local.LocalSortSetting.ForArtist
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class LocalArtistSortSaverImpl(
    private val localArtistSortSettingRepository: LocalArtistSortSettingRepository
) : LocalArtistSortSaver {
    /**
     * Deferred until subscription, the write then runs on the io scheduler, and a thrown exception
     * becomes onError.
     */
    override fun saveSortSetting(setting: ForArtist): Completable {
        return Completable
            .fromAction { applySortSetting(setting) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The sortCondition of the argument is not written, which matches the observer always
     * reporting DEFAULT, and the other stored fields are kept by copy.
     */
    private fun applySortSetting(setting: ForArtist) {
        localArtistSortSettingRepository.set(
            localArtistSortSettingRepository.get().copy(
                groupByCompilation = setting.groupByVariousArtists
            )
        )
    }
}
