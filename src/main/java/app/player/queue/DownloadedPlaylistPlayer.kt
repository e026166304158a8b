/*
 * Declares two ways to start downloaded playlists under a sort setting and optional search query:
 * from one chosen playlist, or across all of them with optional shuffle.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.reactivex.rxjava3.core.Completable

interface DownloadedPlaylistPlayer {

    fun playDownloadedPlaylist(
        sortSetting: DownloadedSortSetting.ForPlaylist,
        query: String?,
        trackPosition: Int,
        playlistId: String,
        interactionLogId: LogId?
    ): Completable

    fun invoke(
        sortSetting: DownloadedSortSetting.ForPlaylist,
        query: String?,
        isShuffleAll: Boolean,
        interactionLogId: LogId?
    ): Completable
}
