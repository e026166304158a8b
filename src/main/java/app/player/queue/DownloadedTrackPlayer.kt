/*
 * Declares the entry points for playing the downloaded-track list, either the whole list with a
 * shuffle flag or starting from a chosen track, each returning a Completable.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.reactivex.rxjava3.core.Completable

interface DownloadedTrackPlayer {
    fun playDownloadedTracks(
        sortSetting: DownloadedSortSetting.ForTrack,
        query: String?,
        isShuffleAll: Boolean,
        interactionLogId: LogId?,
    ): Completable
    fun playDownloadedTrackAt(
        sortSetting: DownloadedSortSetting.ForTrack,
        query: String?,
        position: Int,
        trackId: String,
        interactionLogId: LogId?,
    ): Completable
}
