/*
 * Reads the tracks the playlist-track store reports as pending and returns them as a Single that
 * runs on the IO scheduler.
 */
package app.download.service

import app.download.model.DownloadPlaylistTrack
import app.download.store.DownloadPlaylistTrackStore
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 다운로드 되지 않은 트랙 정보를 가져오는 클래스
 *
 */
class NotDownloadedTracksSourceImpl(private val downloadPlaylistTrackRepository: DownloadPlaylistTrackStore) :
    NotDownloadedTracksSource {

    /**
     * fromCallable reads the store again on each subscription, not when this method is called.
     */
    override fun getAllNotDownloaded(): Single<List<DownloadPlaylistTrack>> =
        Single.fromCallable { downloadPlaylistTrackRepository.getPendingTracks() }
            .subscribeOn(Schedulers.io())
}
