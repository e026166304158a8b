/*
 * Declares the four room player commands: connect to a room by ID, toggle resume/pause,
 * disconnect, and sync tracks around a given track.
 */
package room.player.api

import io.reactivex.rxjava3.core.Completable

interface RoomPlayerApi {

    fun connectById(roomId: String): Completable

    fun toggleResumePause(): Completable

    fun disconnect(): Completable

    fun syncMediaTracksAroundId(mediaTrackId: String, range: Int): Completable

}
