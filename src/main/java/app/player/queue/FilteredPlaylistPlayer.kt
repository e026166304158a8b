package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

/**
 * Plays a playlist either shuffled or from a given index, with isMyPlaylist marking the user's own
 * playlists.
 */
interface FilteredPlaylistPlayer {

    fun playFiltered(playlistId: String, shuffle: Boolean, playlistName: String, isMyPlaylist: Boolean, interactionLogId: LogId?): Completable

    fun playFilteredAt(playlistId: String, index: Int, playlistName: String, trackId: String, isMyPlaylist: Boolean, interactionLogId: LogId?): Completable
}
