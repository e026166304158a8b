/*
 * Contract for checking a track by its id, with the outcome reported through a Completable.
 */
package app.download.content

import io.reactivex.rxjava3.core.Completable

interface TrackDownloadChecker {

    fun checkTrack(trackId: String) : Completable
}
