package app.sort.setting

import fm.awa.data.sort_filter.dto.local.LocalSortSetting.ForArtist
import io.reactivex.rxjava3.core.Flowable

/**
 * Exposes the stored local artist setting as ForArtist values.
 */
interface LocalArtistSortObserver {
    fun observeSortSetting(): Flowable<ForArtist>

    /**
     * The same stream, called as a function by the screens that take this as a sort provider.
     */
    operator fun invoke(): Flowable<ForArtist> = observeSortSetting()
}
