/*
 * Downloads an album's tracks that the current subscription permits, then marks the album offline.
 * downloadContent builds the track id list on the io scheduler, skips empty lists, and passes the
 * rest to downloadAlbumTracks with a clock timestamp. That method queues the album, handles tracks
 * one after another, then checks pending downloads before writing the offline flag, downloaded
 * record and history entry.
 */
package app.album.download

import app.Clock
import album.AlbumDetailSource
import album.AlbumOfflineStore
import app.data.realm.RealmUtil
import app.download.service.DownloadEnqueuer
import app.download.service.OfflineRequestSender
import app.download.service.PendingDownloadReader
import app.download.query.DownloadedAlbumWriter
import app.purchase.SubscriptionStatusSource
import fm.awa.common.rx.andLazy
import fm.awa.data.download.dto.DownloadContentType
import fm.awa.data.exception.RestrictedToArtistPlanUserException
import fm.awa.data.exception.RestrictedToFreeUserException
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class AlbumDownloader(
    private val realmUtil: RealmUtil,
    private val clock: Clock,
    private val subscriptionStatusQuery: SubscriptionStatusSource,
    private val albumDetailQuery: AlbumDetailSource,
    private val downloadTrackDelegate: TrackDownloadDelegate,
    private val downloadAlbumCommand: DownloadEnqueuer,
    private val downloadedAlbumCommand: DownloadedAlbumWriter,
    private val albumCommand: AlbumOfflineStore,
    private val unsentDownloadHistoryCommand: OfflineRequestSender,
    private val pendingDownloadQuery: PendingDownloadReader
) : TrackDownloadPolicy {

    /**
     * A missing album detail or an album with no playable tracks yields an empty list, while a
     * missing subscription status throws.
     */
    private fun fetchDownloadTrackIds(albumId: String): List<String> {
        return realmUtil.withRealm {
            val subscription = subscriptionStatusQuery.get().firstOrNull()
                ?: throw IllegalStateException("Not found SubscriptionStatus when download album.")

            val tracks = albumDetailQuery.loadAlbumDetail(albumId).firstOrNull()?.playlists
                ?.filter { it.isPlayable } ?: emptyList()
            val downloadableTracks = tracks.filter {
                subscription.canDownloadByTrack(it)
            }

            val trackIds = downloadableTracks.map { it.id }

            // Throws only when playable tracks exist but the plan bars every one; for example, 5
            // playable and 0 allowed on a non-artist plan gives RestrictedToFreeUserException.
            if (tracks.isNotEmpty() && trackIds.isEmpty()) {
                if (subscription.isArtistPlan) {
                    throw RestrictedToArtistPlanUserException(GalreRelEvent.Type.DOWNLOAD_ALBUM)
                } else {
                    throw RestrictedToFreeUserException(GalreRelEvent.Type.DOWNLOAD_ALBUM)
                }
            }

            trackIds
        }
    }

    /**
     * fromCallable defers the Realm reads until subscription and turns the thrown exceptions into
     * onError.
     */
    private fun getDownloadTrackIds(albumId: String): Single<List<String>> = Single.fromCallable {
        fetchDownloadTrackIds(albumId)
    }

    private fun hasTracks(trackIds: List<String>) = trackIds.isNotEmpty()

    override fun downloadContent(contentId: String): Completable {
        // filter makes this a Maybe, so an empty id list completes without queueing the album.
        return getDownloadTrackIds(contentId).subscribeOn(Schedulers.io())
            .filter(this::hasTracks)
            .flatMapCompletable {
                downloadAlbumTracks(contentId, it, clock.seconds())
            }
    }

    fun downloadAlbumTracks(albumId: String, trackIds: List<String>, downloadedAt: Long): Completable {
        return downloadAlbumCommand.enqueue(albumId, downloadedAt).andLazy {
            // concat runs tracks in list order, and each failure is logged and swallowed. With ids
            // [a, b, c] where b fails, c is still queued with index 2.
            trackIds.mapIndexed { index, trackId ->
                downloadTrackDelegate.downloadTrack(trackId, albumId, DownloadContentType.ALBUM)
                    .andLazy {
                        downloadAlbumCommand.enqueueWithType(albumId, trackId, index)
                    }
                    .doOnError(::logError)
                    .onErrorComplete()
            }.let { Completable.concat(it) }

        }.andLazy {
            // Nothing pending for this album: leave it unmarked
            if (isAlbumNotDownloaded(albumId)) {
                Completable.complete()
            } else {
                // All three writes run and errors are reported only after every one finishes; the
                // history entry uses clock.millis(), while downloadContent passes clock.seconds()
                // as downloadedAt.
                Completable.mergeArrayDelayError(
                    albumCommand.setOfflineAlbum(albumId, true),
                    downloadedAlbumCommand.markAlbumDownloaded(albumId, downloadedAt),
                    unsentDownloadHistoryCommand.putOfflineAlbum(albumId, clock.millis())
                )
            }
        }
    }

    private fun logError(e: Throwable) {
        Timber.e(e)
    }

    /**
     * True when the pending-download lookup for this album returns no entries.
     */
    private fun isAlbumNotDownloaded(albumId: String): Boolean {
        return realmUtil.withRealm {
            pendingDownloadQuery.observeContentStatus(albumId, DownloadContentType.ALBUM).isEmpty()
        }
    }
}
