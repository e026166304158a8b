/*
 * Wraps DownloadTrackRepository reads in Single.fromCallable on the io scheduler, so each query
 * runs once per subscription, off the caller's thread.
 */
package app.download.service

import app.download.model.DownloadTrack
import app.download.store.DownloadTrackRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

internal class DownloadTrackQueryImpl(
    private val downloadTrackRepository: DownloadTrackRepository,
) : DownloadTrackQuery {

    override fun getAllTracks(): Single<List<DownloadTrack>> {
        return Single.fromCallable<List<DownloadTrack>> {
            downloadTrackRepository.getAllTracks()
        }.subscribeOn(Schedulers.io())
    }

    override fun getExpiredTrackIds(expiresThresholdSeconds: Long): Single<List<String>> {
        return Single.fromCallable {
            // The threshold is passed through unchanged in seconds; any comparison against it
            // happens in the repository.
            downloadTrackRepository.getTrackIds(expiresThresholdSeconds)
        }.subscribeOn(Schedulers.io())
    }
}
