/*
 * Declares a Completable operation that removes one track's download by id.
 */
package app.download.cleanup

import io.reactivex.rxjava3.core.Completable

interface TrackDownloadDeleter {
    fun deleteTrack(trackId: String): Completable
}
