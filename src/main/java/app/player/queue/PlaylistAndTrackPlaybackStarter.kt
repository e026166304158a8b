/*
 * Declares starting playback of an artist's playlist, optionally shuffled, or of a track at a
 * given position, each returning a Completable.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface PlaylistAndTrackPlaybackStarter {
    fun playPlaylist(artistId: String, isShuffleAll: Boolean, queryText: String?, interactionLogId: LogId?): Completable

    fun playTrack(artistId: String, position: Int, albumId: String, queryText: String?, trackId: String?, trackIndex: Int?, interactionLogId: LogId?): Completable
}
