/*
 * Contract for deleting one stored track by its id.
 */
package app.galratro

import io.reactivex.rxjava3.core.Completable

interface TrackDeleter {
    fun deleteTrack(trackId: String): Completable
}
