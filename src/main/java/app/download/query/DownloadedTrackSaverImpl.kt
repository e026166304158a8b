/*
 * Records a finished track download across four stores in one deferred action that runs on the
 * RxJava IO scheduler.
 */
package app.download.query

import app.download.artist.DownloadedArtistStore
import app.download.artist.DownloadedTrackStore2 as DownloadedTrackRepository
import app.download.artist.DownloadedTrackStore
import app.offline.store.OfflineSyncApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class DownloadedTrackSaverImpl(
    private val downloadedTrackRepository: DownloadedTrackRepository,
    private val downloadedArtistRepository: DownloadedArtistStore,
    private val downloadedArtistAlbumOrTrackRepository: DownloadedTrackStore,
    private val notDownloadedsRepository: OfflineSyncApi
) : DownloadedTrackSaver {
    
    override fun saveTrack(trackId: String, downloadedAt: Long): Completable {
        // fromAction runs nothing until subscribed and runs the steps again on each subscription.
        // If a step throws, the later steps are skipped and the subscriber gets the error, so
        // removeTrackOffline runs only after all three earlier updates return.
        return Completable.fromAction {
            downloadedTrackRepository.setDownloadedAt(trackId, downloadedAt)
            downloadedArtistRepository.addTrack(trackId, downloadedAt)
            downloadedArtistAlbumOrTrackRepository.setAlbumCount(trackId, downloadedAt)
            notDownloadedsRepository.removeTrackOffline(trackId)
        }.subscribeOn(Schedulers.io())
    }
}
