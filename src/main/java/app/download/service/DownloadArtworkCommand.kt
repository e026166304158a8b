/*
 * Contract for downloading a track's artwork as a Completable.
 */
package app.download.service

import io.reactivex.rxjava3.core.Completable

interface DownloadArtworkCommand {
    fun downloadArtwork(trackId: String): Completable
}
