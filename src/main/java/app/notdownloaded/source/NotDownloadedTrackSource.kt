/*
 * Contract for a Completable that acts on one track by id.
 */
package app.notdownloaded.source

import io.reactivex.rxjava3.core.Completable

interface NotDownloadedTrackSource {

    fun forTrack(trackId: String): Completable

}
