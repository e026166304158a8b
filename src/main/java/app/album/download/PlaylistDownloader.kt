/*
 * Downloads a playlist's tracks for offline use. downloadContent checks whether the id belongs to
 * the user's own playlists, then reads the playable tracks the subscription allows, throwing a
 * plan restriction when none qualify. downloadPlaylist enqueues the playlist, downloads each track
 * in order while recording per-track success or failure, and then, only if a pending download
 * record still exists, marks the playlist offline, schedules it and queues the offline history.
 * Every query here runs inside realmUtil.withRealm.
 */
package app.album.download

import app.Clock
import app.data.realm.RealmUtil
import app.download.query.DownloadScheduler
import app.download.service.DownloadEnqueuer2
import app.download.service.OfflineRequestSender
import app.download.service.PendingDownloadReader
import app.myplaylist.sync.MyPlaylistSource
import app.myplaylist.sync.PlaylistProvider
import app.myplaylist.sync.PlaylistSyncer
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

class PlaylistDownloader(
    private val realmUtil: RealmUtil,
    private val clock: Clock,
    private val subscriptionStatusQuery: SubscriptionStatusSource,
    private val playlistQuery: PlaylistProvider,
    private val playlistCommand: PlaylistSyncer,
    private val myPlaylistQuery: MyPlaylistSource,
    private val downloadTrackDelegate: TrackDownloadDelegate,
    private val downloadPlaylistCommand: DownloadEnqueuer2,
    private val downloadedPlaylistCommand: DownloadScheduler,
    private val unsentDownloadHistoryCommand: OfflineRequestSender,
    private val pendingDownloadQuery: PendingDownloadReader,
) : ArtistDownloadRule {

    override fun downloadContent(contentId: String): Completable {
        // subscribeOn puts the ownership lookup on an io thread, and because flatMapCompletable
        // subscribes inline, the track query runs there too.
        return contentId.isMyPlaylist
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { isMyPlaylist ->
                contentId.downloadPlaylistTracks(isMyPlaylist)
            }
    }

    private val String.isMyPlaylist
        get(): Single<Boolean> = Single.fromCallable {
            realmUtil.withRealm {
                checkMyPlaylist()
            }
        }

    private fun String.checkMyPlaylist(): Boolean {
        return myPlaylistQuery.findById(this).firstOrNull() != null
    }

    private fun String.downloadPlaylistTracks(isMyPlaylist: Boolean): Completable {
        return this.getDownloadTrackIds(isMyPlaylist)
            .filter {
                // An empty id list turns the Single into an empty Maybe, so a playlist with no
                // playable tracks completes without being enqueued.
                it.isNotEmpty()
            }
            .flatMapCompletable { downloadTrackIds ->
                downloadPlaylist(
                    playlistId = this,
                    downloadTrackIds = downloadTrackIds,
                    isMyPlaylist = isMyPlaylist,
                    clock.seconds(),
                )
            }
    }

    /**
     * Can also be called directly with an explicit track list; via downloadContent, downloadedAt
     * comes from clock.seconds(), while the history entry later uses clock.millis().
     */
    fun downloadPlaylist(
        playlistId: String,
        downloadTrackIds: List<String>,
        isMyPlaylist: Boolean,
        downloadedAt: Long
    ): Completable {
        return downloadPlaylistCommand.enqueue(
            playlistId,
            isMyPlaylist,
            downloadedAt
        ).andLazy {
            // Each track's list position is its index, e.g. ids [a, b, c] record b at 1; a failed
            // track writes false for its slot, and a failure of that write is swallowed too, so
            // one track never stops the rest.
            downloadTrackIds.mapIndexed { index, trackId ->
                // ファイルのダウンロード完了を待つ
                downloadTrackDelegate.downloadTrack(
                    trackId = trackId,
                    contentId = playlistId,
                    contentType = DownloadContentType.PLAYLIST
                ).andLazy {
                    // ダウンロードの完了とTrackリストへの書き込みを待つ
                    downloadPlaylistCommand.enqueueWithParams(
                        playlistId,
                        trackId,
                        index,
                        true,
                    )
                }.onErrorResumeNext { e ->
                    Timber.e(e)
                    // ダウンロードが失敗しても失敗した事だけを通知し成功させる
                    downloadPlaylistCommand.enqueueWithParams(playlistId, trackId, index, false)
                }.onErrorComplete()
            }.let {
                // concat subscribes the per-track chains one after another, so tracks download in
                // playlist order.
                Completable.concat(it)
            }
        }.andLazy {
            // When observeContentStatus returns nothing for the playlist, finish without marking
            // it offline; otherwise run the three follow-up writes.
            when (isPlaylistNotDownloaded(playlistId)) {
                true -> Completable.complete()
                // All three are subscribed together, and any error is reported only after every
                // one has finished, so one failure does not cancel the others.
                false -> Completable.mergeArrayDelayError(
                    playlistCommand.setOfflinePlaylist(
                        playlistId,
                        isOffline = true
                    ),
                    downloadedPlaylistCommand.scheduleDownload(
                        playlistId, isMyPlaylist, downloadedAt
                    ),
                    unsentDownloadHistoryCommand.putOfflinePlaylist(playlistId, clock.millis()),
                )
            }
        }
    }

    // プレイリストの PendingDownload が存在しないかを返す
    private fun isPlaylistNotDownloaded(playlistId: String): Boolean {
        return realmUtil.withRealm {
            pendingDownloadQuery.observeContentStatus(
                contentId = playlistId,
                contentType = DownloadContentType.PLAYLIST,
            ).isEmpty()
        }
    }

    /**
     * 再生可能かつプランでダウンロード可能なトラックIDの一覧を取得する
     */
    private fun String.getDownloadTrackIds(isMyPlaylist: Boolean): Single<List<String>> {
        return Single.fromCallable {
            queryDownloadTrackIds(isMyPlaylist)
        }
    }

    private fun String.queryDownloadTrackIds(isMyPlaylist: Boolean): List<String> {
        return realmUtil.withRealm {
            // Without a subscription status the whole download fails with IllegalStateException.
            val subscriptionStatus = subscriptionStatusQuery.get().firstOrNull()
                ?: throw IllegalStateException("Not found SubscriptionStatus when download playlist.")

            // Both branches fall back to an empty list when the playlist is not found; only
            // playable artworks count.
            val playableTracks = when (isMyPlaylist) {
                true -> myPlaylistQuery.findById(this).firstOrNull()?.artworks
                false -> playlistQuery.getPlaylist(this).firstOrNull()?.artworks.orEmpty()
            }.orEmpty().filter { it.isPlayable }

            val downloadTrackIds = playableTracks.filter { track ->
                subscriptionStatus.canDownloadByTrack(track)
            }.map { it.id }

            // Raised only when playable tracks exist but the plan allows none, e.g. three playable
            // and zero allowed; an empty playlist returns an empty list instead.
            if (playableTracks.isNotEmpty() && downloadTrackIds.isEmpty()) {
                if (subscriptionStatus.isArtistPlan) {
                    throw RestrictedToArtistPlanUserException(GalreRelEvent.Type.DOWNLOAD_PLAYLIST)
                } else {
                    throw RestrictedToFreeUserException(GalreRelEvent.Type.DOWNLOAD_PLAYLIST)
                }
            }

            downloadTrackIds
        }
    }
}
