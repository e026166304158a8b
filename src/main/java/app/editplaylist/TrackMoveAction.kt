/*
 * Declares moving a track, given by id, to a target position.
 */
package app.editplaylist

import io.reactivex.rxjava3.core.Completable

interface TrackMoveAction {
    fun moveTrack(trackId: String, toPosition: Int): Completable
}
