/*
 * Downloads one track of an album or playlist download, but only while the network setting allows
 * it and the content is still pending. It checks the network first, then reads the pending list
 * inside a Realm block. It then syncs album details, queues the track together with its artwork
 * and lyrics, and marks the track offline. Last, it records the saved track, updates the album
 * track count and lowers the pending track total.
 */
package app.album.download

import album.AlbumSync
import app.Clock
import app.audio.PlaybackSettingsProvider
import app.data.realm.RealmUtil
import app.download.query.DownloadedAlbumWriter
import app.download.query.DownloadedTrackSaver
import app.download.service.DownloadArtworkCommand
import app.download.service.DownloadQueueWriter
import app.download.service.PendingDownloadReader
import app.download.service.PendingDownloadStatWriter
import app.di.lyrics.TellaRixTrigger
import app.http.NetworkState
import app.http.NetworkStateProvider
import app.track.TrackSyncApi
import fm.awa.common.rx.andLazy
import fm.awa.data.download.dto.DownloadContentType
import fm.awa.data.network_restriction.dto.NetworkRestrictionEvent
import fm.awa.data.network_restriction.dto.RestrictedNetworkException
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber

class TrackDownloadCoordinator(
    private val realmUtil: RealmUtil,
    private val pendingDownloadQuery: PendingDownloadReader,
    private val pendingDownloadStatCommand: PendingDownloadStatWriter,
    private val clock: Clock,
    private val albumDetailCommand: AlbumSync,
    private val lyricsCommand: TellaRixTrigger,
    private val downloadTrackCommand: DownloadQueueWriter,
    private val downloadArtworkCommand: DownloadArtworkCommand,
    private val trackCommand: TrackSyncApi,
    private val downloadedTrackCommand: DownloadedTrackSaver,
    private val downloadedAlbumCommand: DownloadedAlbumWriter,
    private val settingQuery: PlaybackSettingsProvider,
    private val networkStateQuery: NetworkStateProvider
) : TrackDownloadDelegate {
    override fun downloadTrack(trackId: String, contentId: String, contentType: DownloadContentType): Completable {
        return awaitNetworkAvailable().andLazy {
            // The pending query runs inside the Realm block. Content that is no longer in the
            // pending list is skipped, and the call completes without saving anything.
            val isInPendingList = realmUtil.withRealmBlock {
                !pendingDownloadQuery.observeContentStatus(contentId, contentType).isEmpty()
            }
            if (isInPendingList) {
                // One clock reading serves as both the download time and the base for the expiry.
                syncAndSaveTrack(trackId, contentId, clock.seconds())
            } else {
                Completable.complete()
            }
        }
    }

    // Fails when downloading is limited to Wi-Fi and the device is on another network
    private fun awaitNetworkAvailable(): Completable = networkStateQuery.observeState()
        .first(NetworkState.UNAVAILABLE)
        .flatMapCompletable { state ->
            val isNotWifi = state != NetworkState.WIFI
            if (settingQuery.get().canDownloadHighQualityOnWifi && isNotWifi) {
                Completable.error(RestrictedNetworkException(NetworkRestrictionEvent(NetworkRestrictionEvent.Type.DOWNLOAD_WIFI_ONLY)))
            } else {
                Completable.complete()
            }
        }

    private fun syncAndSaveTrack(trackId: String, contentId: String, downloadedAt: Long): Completable =
        albumDetailCommand.syncByTrackIdIfNeeded(trackId)
            .andLazy {
                // Expiry is the download time plus the retention period. For example, downloadedAt
                // 1000 with a 60-second retention gives 1060.
                val expiresAt = downloadedAt + TrackDownloadDelegate.retentionSeconds
                // The three run together. A failure to queue the track fails the chain, while
                // artwork and lyrics errors are only logged and then dropped.
                Completable.mergeArray(
                    downloadTrackCommand.enqueueWithSize(contentId, trackId, expiresAt, downloadedAt),
                    downloadArtworkCommand.downloadArtwork(trackId).doOnError { Timber.e(it) }.onErrorComplete(),
                    lyricsCommand.sendForLyrics(trackId).doOnError { Timber.e(it) }.onErrorComplete()
                )
            }
            .andLazy { trackCommand.setOfflineTrack(trackId, true) }
            .andLazy {
                // Both writes run to the end before an error from either one is reported.
                Completable.mergeArrayDelayError(
                    downloadedTrackCommand.saveTrack(trackId, downloadedAt),
                    downloadedAlbumCommand.replaceTrackCount(trackId)
                )
            }
            .andLazy { pendingDownloadStatCommand.decreaseTotalTrackCount(1) }
}
