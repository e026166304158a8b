/*
 * Contract for moving playback to a position on a media track, reported as a Completable.
 */
package app.room.action

import io.reactivex.rxjava3.core.Completable

interface PlayerSeekAction {
    fun seekPlayer(mediaTrackId: String, position: Int): Completable
}
