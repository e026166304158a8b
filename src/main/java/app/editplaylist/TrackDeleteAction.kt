/*
 * Declares deletion of a single track identified by its unique key.
 */
package app.editplaylist

import io.reactivex.rxjava3.core.Completable

interface TrackDeleteAction {
    fun deleteTrack(uniqueKey: String): Completable
}
