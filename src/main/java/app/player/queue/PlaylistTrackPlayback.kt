/*
 * Declares playing one track identified by artist id, album position and id, and track position
 * and id, with an optional log id.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId

import io.reactivex.rxjava3.core.Completable

interface PlaylistTrackPlayback {
    fun playPlaylistTrack(
        artistId: String,
        albumPosition: Int,
        albumId: String,
        trackPosition: Int,
        trackId: String,
        interactionLogId: LogId?
    ): Completable
}
