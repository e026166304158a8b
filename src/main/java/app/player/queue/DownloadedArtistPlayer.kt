/*
 * Declares two ways to play a downloaded artist's content under a sort setting and an optional
 * search query. playDownloadedAlbum takes a shuffle-all flag, while playDownloadedTrack names the
 * track to play.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.reactivex.rxjava3.core.Completable

internal interface DownloadedArtistPlayer {

    fun playDownloadedAlbum(
        artistId: String,
        sortSetting: DownloadedSortSetting.ForArtistAlbumAndTracks,
        query: String?,
        isShuffleAll: Boolean,
        interactionLogId: LogId?,
    ): Completable

    fun playDownloadedTrack(
        artistId: String,
        sortSetting: DownloadedSortSetting.ForArtistAlbumAndTracks,
        query: String?,
        trackId: String,
        interactionLogId: LogId?,
    ): Completable

}
