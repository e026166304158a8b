/*
 * Downloads and caches album artwork for an offline track. It reads the album id and updatedAt of
 * the track's plan from Realm and compares them with the cached artwork. Only when the artwork is
 * missing or its timestamp differs does it fetch the image, decode it to a Bitmap and store it
 * under that timestamp. All of this is deferred to subscription and runs on the io scheduler.
 */
package app.download.service

import android.graphics.Bitmap
import app.BitmapDecoder
import app.data.realm.RealmUtil
import app.download.store.ArtworkCache
import app.offline.api.ArtworkApi
import app.track.store.OfflineTrackRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.FileNotFoundException

class TrackArtworkDownloader(
    private val realmUtil: RealmUtil,
    private val trackRepository: OfflineTrackRepository,
    private val downloadArtworkRepository: ArtworkCache,
    private val artworkDownloadApi: ArtworkApi,
    private val bitmapFactory: BitmapDecoder,
) : DownloadArtworkCommand {

    override fun downloadArtwork(trackId: String): Completable {
        // Completable.defer makes the Realm lookup and cache check run at subscription time on the
        // io thread, not when downloadArtwork is called.
        return Completable.defer {
            downloadArtworkIfNeeded(trackId)
        }.subscribeOn(Schedulers.io())
    }

    private fun downloadArtworkIfNeeded(trackId: String): CompletableSource {
        // These are set inside the withRealm lambda; because they are captured mutable vars, later
        // uses need !! since Kotlin cannot smart-cast them.
        var albumId: String? = null
        var plannedAt: Long = 0L

        realmUtil.withRealm {
            val offlineTrack = trackRepository.getOfflineTrack(trackId).firstOrNull()
            val album = offlineTrack?.plan
            if (album != null) {
                albumId = album.id
                plannedAt = album.updatedAt
            }
        }

        // A missing track, or a track without a plan, completes without any network call.
        if(albumId == null) {
            return Completable.complete()
        }

        val artwork = downloadArtworkRepository.getArtwork(albumId!!)

        // Download only when no artwork is saved or the saved one is outdated
        return if(artwork == null || plannedAt != artwork.updatedAt) {
            // For example, a plan updatedAt of 200 against a cached 150 triggers a download, while
            // a cached 200 completes at once. Saving under plannedAt makes the next check match.
            artworkDownloadApi.downloadArtwork(albumId!!)
                .map {
                    // Errors from the API, from decoding or from saving reach the subscriber as
                    // onError; ignoreElement drops the Bitmap and leaves only completion.
                    bitmapFactory.decode(it.byteStream())
                }
                .doOnSuccess { decodedBitmap ->
                    saveArtwork(albumId!!, plannedAt, decodedBitmap)
                }
                .ignoreElement()
        } else {
            Completable.complete()
        }
    }

    @Throws(FileNotFoundException::class)
    private fun saveArtwork(albumId: String, updatedAt: Long, decodedBitmap: Bitmap) {
        downloadArtworkRepository.saveArtwork(albumId, updatedAt, decodedBitmap)
    }
}
