/*
 * Commands understood by a room player controller. Besides the four that RoomPlayerApi forwards,
 * it also offers pause.
 */
package room.player.controller

import io.reactivex.rxjava3.core.Completable

interface RoomPlayerController {

    fun connectById(roomId: String): Completable

    fun toggleResumePause(): Completable

    fun disconnect(): Completable

    fun syncMediaTracksAroundId(mediaTrackId: String, range: Int): Completable

    fun pause(): Completable

}
