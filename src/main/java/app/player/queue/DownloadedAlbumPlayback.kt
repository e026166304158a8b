/*
 * Declares two ways to play downloaded albums, filtered by an album sort setting and an optional
 * query. One plays the whole set, with or without shuffle. The other starts from a given position
 * and album id.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting

import io.reactivex.rxjava3.core.Completable

interface DownloadedAlbumPlayback {

    fun playDownloadedAlbum(
        sortSetting: DownloadedSortSetting.ForAlbum,
        query: String?,
        isShuffleAll: Boolean,
        interactionLogId: LogId?,
    ): Completable

    fun playDownloadedAlbumFrom(
        sortSetting: DownloadedSortSetting.ForAlbum,
        query: String?,
        position: Int,
        albumId: String,
        interactionLogId: LogId?,
    ): Completable

}
