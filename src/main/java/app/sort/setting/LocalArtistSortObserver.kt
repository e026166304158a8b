package app.sort.setting

import fm.awa.data.sort_filter.dto.local.LocalSortSetting.ForArtist
import io.reactivex.rxjava3.core.Flowable

/**
 * Exposes the stored local artist setting as ForArtist values.
 */
interface LocalArtistSortObserver {
    fun observeSortSetting(): Flowable<ForArtist>
}
