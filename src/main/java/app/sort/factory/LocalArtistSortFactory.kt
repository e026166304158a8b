package app.sort.factory

import fm.awa.data.sort_filter.dto.local.LocalSortSetting
import io.reactivex.rxjava3.core.Completable

interface LocalArtistSortFactory {
    /**
     * Builds the Completable for a local artist sort condition.
     */
    fun createLocalArtistSort(condition: LocalSortSetting.ForArtist): Completable
}
