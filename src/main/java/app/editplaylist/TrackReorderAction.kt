/*
 * Declares reordering a track from one list position to another.
 */
package app.editplaylist

import io.reactivex.rxjava3.core.Completable

interface TrackReorderAction {
    fun reorderTracks(fromPosition: Int, toPosition: Int): Completable
}
