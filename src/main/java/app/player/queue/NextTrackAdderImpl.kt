/*
 * Queues one track to play next through the player controller, wrapping the track id in a
 * one-element list.
 */
package app.player.queue

import app.player.control.PlayerControllerFacade
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class NextTrackAdderImpl
constructor(
    private val playerControllerCommand: PlayerControllerFacade
) : NextTrackAdder {

    // Delegates to the playlist variant with no playlist id and no playlist type.
    override fun addTrackToNext(trackId: String, interactionLogId: LogId?): Completable {
        return addPlaylistTrackToNext(trackId, null, null, interactionLogId)
    }

    override fun addPlaylistTrackToNext(
        trackId: String,
        mediaPlaylistId: String?,
        mediaPlaylistType: MediaPlaylistType?,
        interactionLogId: LogId?
    ): Completable {
        return playerControllerCommand.addToNextTrack(
                trackIds = listOf(trackId),
                mediaPlaylistId = mediaPlaylistId,
                mediaPlaylistType = mediaPlaylistType,
                interactionLogId = interactionLogId
        )
                .subscribeOn(Schedulers.io())
    }
}
