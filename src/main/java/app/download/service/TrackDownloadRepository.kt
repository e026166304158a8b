/*
 * Manages the track download queue and the support keys of downloaded tracks. enqueueWithSize
 * looks up the offline track, builds a SaveInfo, fetches its support key info, downloads the m4a
 * body and saves the file, publishing progress through the progress store. deleteTasks fetches
 * fresh support keys for stored tracks in batches grouped by API version. deleteByIds picks the
 * tracks whose key is missing or expired and passes them to deleteTasks. Every public method
 * defers its work until subscription and runs on the io scheduler, and each step returns a copy of
 * the SaveInfo with one more field set.
 */
package app.download.service

import app.Clock
import app.data.realm.RealmUtil
import app.download.artist.DownloadedTrackStore2
import app.download.store.DownloadStorageManager
import app.download.store.DownloadTrackProgressSource
import app.download.store.DownloadTrackRepository
import app.offline.api.TrackDownloadApi
import app.settings.relay.SettingHolder
import app.track.api.TrackApi
import app.track.store.OfflineTrackRepository
import fm.awa.data.download.dto.DownloadTrackProgress
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

class TrackDownloadRepository(
    private val clock: Clock,
    private val realmUtil: RealmUtil,
    private val trackRepository: OfflineTrackRepository,
    private val trackApi: TrackApi,
    private val settingRepository: SettingHolder,
    private val trackDownloadApi: TrackDownloadApi,
    private val downloadStorageRepository: DownloadStorageManager,
    private val downloadTrackRepository: DownloadTrackRepository,
    private val downloadTrackProgressRepository: DownloadTrackProgressSource,
    private val downloadedTrackRepository: DownloadedTrackStore2
) : DownloadQueueWriter {

    override fun cancelAll(): Completable {
        return Completable
            .fromAction { downloadTrackRepository.deleteAll() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Forwards isUnitDownload straight to setTrackState for the given track.
     */
    override fun setRetryEnabled(trackId: String, isUnitDownload: Boolean): Completable {
        return Completable
            .fromAction { downloadTrackRepository.setTrackState(trackId, isUnitDownload) }
            .subscribeOn(Schedulers.io())
    }

    override fun enqueueWithSize(
        contentId: String,
        trackId: String,
        downloadingId: Long,
        downloadedAt: Long
    ): Completable {
        return Completable
            .defer {
                // Takes the album id and endTime, used as updatedAt, from the offline track.
                // albumId is null when the track has no plan. If there is no offline track, the
                // call completes without downloading.
                val (albumId, updatedAt) = realmUtil
                    .withRealmBlock {
                        trackRepository.getOfflineTrack(trackId).firstOrNull()?.let { track ->
                            Pair(track.plan?.albumId, track.endTime)
                        }
                    }
                    ?: return@defer Completable.complete()
                // Read before the chain runs. A null result means the track is not stored yet, so
                // the version filter below always lets it through.
                val track = downloadTrackRepository.getTrack(trackId)

                // downloadingId is stored as SaveInfo.expiresAt and later sent as fetchId. If the
                // filter drops the item, for example when the stored and fetched m4aVersion are
                // both "3", the Maybe is empty and ignoreElement completes without a download.
                createSaveInfo2(trackId, albumId, updatedAt, downloadingId)
                    .flatMap { fetchSupportKeyInfo(it) }
                    // Skip tracks already stored with the same m4a version
                    .filter { track == null || it.supportKeyInfo?.m4aVersion != track.m4aVersion }
                    .flatMapSingle { downloadTrackM4a(it) }
                    .doOnSuccess {
                        Timber.d("$it")
                        // Uses the storage path current at save time. Progress is published under
                        // contentId as the download id.
                        downloadTrackRepository.saveTrackFile(
                            saveInfo = it,
                            path = downloadStorageRepository.getCurrentPath(),
                            callback = createProgressFunc2(contentId, trackId)
                        )
                        // Runs only after saveTrackFile returns. An exception there fails the
                        // Completable, and downloadedAt is not set.
                        downloadedTrackRepository.setDownloadedAt(trackId, downloadedAt)
                    }
                    .ignoreElement()
            }
            .subscribeOn(Schedulers.io())
    }

    override fun deleteTasks(trackIds: List<String>, newSupportKeyExpiresAt: Long): Completable {
        return Completable
            .defer {
                // Despite the name, nothing is deleted here: this loads the stored tracks and
                // saves fresh support keys for them.
                val downloadTracks = downloadTrackRepository.getTracks(trackIds)
                // The quality is read once per call, and every batch request uses it.
                val settings = settingRepository.get().downloadQuality
                val rate = settings.quality

                // One request stream per support key API version, in batches of 200 ids
                downloadTracks.groupBy { it.supportKeyApiVersion }
                    .map { downloadTracksGroup ->
                        Observable.fromIterable(downloadTracksGroup.value.map { it.id })
                            .buffer(200)
                            .flatMapSingle {
                                // For example, 450 ids sharing one API version make batches of
                                // 200, 200 and 50, so three requests go out with that version.
                                trackApi.getSupportKeyInfoList(
                                    it,
                                    newSupportKeyExpiresAt,
                                    rate,
                                    downloadTracksGroup.key
                                )
                            }
                            .flatMapCompletable {
                                // Each returned list is saved with newSupportKeyExpiresAt as its
                                // updatedAt.
                                Completable.fromAction {
                                    downloadTrackRepository.saveSupportKeys(
                                        supportKeyInfos = it,
                                        updatedAt = newSupportKeyExpiresAt
                                    )
                                }
                            }
                    }
                    .let { Completable.mergeDelayError(it) }
            }
            .subscribeOn(Schedulers.io())
    }

    override fun deleteByIds(trackIds: List<String>): Completable {
        return Completable
            .defer {
                // Time is in seconds, matching expiresAt. With now = 1000, a track with expiresAt
                // 999 or no support key is selected, and its new expiry is 1000 + 604800.
                val now = clock.seconds()
                trackIds
                    .let { downloadTrackRepository.getTracks(it) }
                    .filter { it.supportKey == null || it.expiresAt < now }
                    .map { it.id }
                    .let {
                        // An empty selection completes at once without any network call.
                        if (it.isNotEmpty()) {
                            // mergeDelayError inside deleteTasks lets every version group finish
                            // before an error from any group is reported.
                            deleteTasks(it, now + TimeUnit.DAYS.toSeconds(7))
                        } else {
                            Completable.complete()
                        }
                    }
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Sends an empty version string when no support key info was fetched, and stores the response
     * body in a copy of the SaveInfo.
     */
    private fun downloadTrackM4a(saveInfo: DownloadTrackRepository.SaveInfo): Single<DownloadTrackRepository.SaveInfo> {
        return trackDownloadApi.downloadM4a(
            trackId = saveInfo.trackId,
            m4aVersion = saveInfo.supportKeyInfo?.m4aVersion ?: "",
            rate = saveInfo.rate
        ).map { saveInfo.copy(responseBody = it) }
    }

    /**
     * expiresAt is sent as fetchId and the rate as fetchType. The result is attached to a copy of
     * the SaveInfo.
     */
    private fun fetchSupportKeyInfo(saveInfo: DownloadTrackRepository.SaveInfo): Single<DownloadTrackRepository.SaveInfo> {
        return trackApi.getSupportKeyInfo(
            trackId = saveInfo.trackId,
            fetchId = saveInfo.expiresAt,
            fetchType = saveInfo.rate
        ).map { saveInfo.copy(supportKeyInfo = it) }
    }

    /**
     * Each call of the returned function publishes one DownloadTrackProgress with the current size
     * and total for this track.
     */
    private fun createProgressFunc2(downloadId: String, trackId: String): (Long, Long) -> Unit {
        return { size, total ->
            downloadTrackProgressRepository.publishProgress(
                DownloadTrackProgress(
                    downloadId,
                    trackId,
                    size,
                    total
                )
            )
        }
    }

    private fun createSaveInfo2(
        trackId: String,
        albumId: String?,
        updatedAt: Long,
        downloadedAt: Long
    ): Single<DownloadTrackRepository.SaveInfo> {

        // fromCallable reads the quality setting at subscription time, not when the Single is
        // built.
        return Single.fromCallable {
            DownloadTrackRepository.SaveInfo(
                trackId = trackId,
                rate = settingRepository.get().downloadQuality.quality,
                albumId = albumId,
                supportKeyInfo = null,
                responseBody = null,
                expiresAt = downloadedAt,
                updatedAt = updatedAt
            )
        }
    }
}
