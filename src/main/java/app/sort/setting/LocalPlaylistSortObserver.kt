package app.sort.setting

import fm.awa.data.sort_filter.dto.local.LocalSortSetting.ForPlaylist
import io.reactivex.rxjava3.core.Flowable

/**
 * Exposes the stored local playlist sort setting as ForPlaylist values.
 */
interface LocalPlaylistSortObserver {
    fun observeSortSetting(): Flowable<ForPlaylist>

    /**
     * The same stream, called as a function by the screens that take this as a sort provider.
     */
    operator fun invoke(): Flowable<ForPlaylist> = observeSortSetting()
}
