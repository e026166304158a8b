/*
 * Contract for a request made with a room ID and a media track ID, reported as a Completable.
 */
package app.room.action

import io.reactivex.rxjava3.core.Completable

interface RealtimeTrackAction {
    fun requestTrack(roomId: String, mediaTrackId: String): Completable
}
