/*
 * Contract for downloading a single track by its track ID.
 */
package app.download.content

import io.reactivex.rxjava3.core.Completable

interface TrackDownloadAction {
    fun downloadTrack(trackId: String): Completable
}
