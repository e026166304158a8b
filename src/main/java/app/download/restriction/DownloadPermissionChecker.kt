/*
 * Decides whether the current subscription may download a track, album or playlist, returning a
 * Completable that completes when allowed and errors with a restriction exception when not. invoke
 * takes the first emitted subscription status and passes it to buildDownloadCompletable. Standard
 * users are allowed outright and free users are rejected. For artist-plan users, one of four
 * content checks runs: each first calls its sync dependency, then reads the cached record inside a
 * Realm block and passes its track list to the shared canDownload extension, where true means
 * restricted.
 */
package app.download.restriction

import album.AlbumDetailSource
import album.AlbumSync
import app.data.realm.RealmUtil
import app.myplaylist.sync.MyPlaylistSource
import app.myplaylist.sync.PlaylistCacheActions
import app.myplaylist.sync.PlaylistProvider
import app.myplaylist.sync.PlaylistSyncer
import app.playback.track.PlaybackTrack
import app.purchase.SubscriptionStatusSource
import app.subscription.model.Subscription
import app.track.TrackQuery
import app.track.TrackSyncApi
import fm.awa.common.rx.andLazy
import fm.awa.data.download.dto.DownloadContentType
import fm.awa.data.exception.RestrictedToArtistPlanUserException
import fm.awa.data.exception.RestrictedToFreeUserException
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import fm.awa.data.subscription.dto.Status
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

class DownloadPermissionChecker(
        private val realmUtil: RealmUtil,
        private val subscriptionStatusQuery: SubscriptionStatusSource,
        private val trackCommand: TrackSyncApi,
        private val trackQuery: TrackQuery,
        private val albumDetailCommand: AlbumSync,
        private val albumDetailQuery: AlbumDetailSource,
        private val playlistCommand: PlaylistSyncer,
        private val playlistQuery: PlaylistProvider,
        private val myPlaylistCommand: PlaylistCacheActions,
        private val myPlaylistQuery: MyPlaylistSource
) : CheckAccountForDownloadDelegate {

    override operator fun invoke(
            contentType: DownloadContentType,
            contentId: String?
    ): Completable {
        // Only the first emitted status is used. If the source completes without one, the
        // doOnComplete throw turns the result into an IllegalStateException error instead of a
        // silent completion that would read as permission.
        return subscriptionStatusQuery.observeStatus()
                .firstElement()
                .doOnComplete {
                    throw IllegalStateException("not found subscription status")
                }
                .flatMapCompletable { buildDownloadCompletable(contentType, contentId, it) }
    }

    private fun buildDownloadCompletable(
            contentType: DownloadContentType,
            contentId: String?,
            subscriptionStatus: Subscription
    ): CompletableSource {
        return when (subscriptionStatus.status) {
            // Standard subscribers are allowed without looking at the content type or id.
            Status.STANDARD -> Completable.complete()
            Status.FREE -> {
                // Maps the content type to the event type carried by the exception, for example
                // ALBUM becomes DOWNLOAD_ALBUM.
                val type = when (contentType) {
                    DownloadContentType.TRACK -> GalreRelEvent.Type.DOWNLOAD_TRACK
                    DownloadContentType.ALBUM -> GalreRelEvent.Type.DOWNLOAD_ALBUM
                    DownloadContentType.PLAYLIST -> GalreRelEvent.Type.DOWNLOAD_PLAYLIST
                }
                Completable.error(RestrictedToFreeUserException(type))
            }
            Status.ARTIST_PLAN -> {
                // Without an id there is nothing to look up, so the artist-plan user is allowed.
                if (contentId == null) {
                    Completable.complete()
                } else {
                    when (contentType) {
                        DownloadContentType.TRACK -> {
                            checkTrackDownload(subscriptionStatus, contentId)
                        }
                        DownloadContentType.ALBUM -> {
                            checkAlbumDownload(subscriptionStatus, contentId)
                        }
                        DownloadContentType.PLAYLIST -> {
                            // This lookup runs synchronously while the Completable is being built,
                            // before any sync. Only playlists already in the local cache take the
                            // my-playlist path; an uncached id goes through the regular playlist
                            // sync instead.
                            val cached = realmUtil.withRealmBlock {
                                // Realmキャッシュに持っていればマイプレイリストとして判定する
                                myPlaylistQuery.findById(contentId).isNotEmpty()
                            }

                            if (cached) {
                                checkMyPlaylistDownload(subscriptionStatus, contentId)
                            } else {
                                checkPlaylistDownload(subscriptionStatus, contentId)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * アルバムのダウンロード可否を確認する
     *
     * @param albumId アルバムID
     * @return Completable
     */
    private fun checkAlbumDownload(
            subscriptionStatus: Subscription,
            albumId: String
    ): Completable {
        // The sync call comes first in the chain, and the cache read is placed in the lambda
        // chained after it rather than done up front.
        return albumDetailCommand.syncByIdIfNeeded(albumId)
                .andLazy {
                    val cached = realmUtil.withRealmBlock {
                        // The album's tracks come from the detail's playlists field; a null at any
                        // step leaves cached null.
                        val playlistDto = albumDetailQuery.loadAlbumDetail(albumId).firstOrNull()
                        playlistDto?.playlists?.canDownload(subscriptionStatus)
                    }

                    // A null here means no album detail was found in the cache. That case is
                    // reported by throwing rather than by returning an error Completable.
                    if (cached == null) {
                        throw IllegalStateException("not found download album.")
                    } else {
                        // A true result from canDownload means no playable track matched the
                        // subscription codes, so the artist-plan user is refused.
                        if (cached) {
                            Completable.error(RestrictedToArtistPlanUserException(GalreRelEvent.Type.DOWNLOAD_ALBUM))
                        } else {
                            Completable.complete()
                        }
                    }
                }
    }

    /**
     * マイプレイリストのダウンロード可否を確認する
     *
     * @param playlistId プレイリストID
     * @return Completable
     */
    private fun checkMyPlaylistDownload(
            subscriptionStatus: Subscription,
            playlistId: String
    ): Completable {
        return myPlaylistCommand.syncByIdIfNeeded(playlistId)
                .andLazy {
                    val cached = realmUtil.withRealmBlock {
                        // Same flow as the album check, but the track list is the cached
                        // my-playlist's artworks field.
                        val myPlaylistDto = myPlaylistQuery.findById(playlistId).firstOrNull()
                        myPlaylistDto?.artworks?.canDownload(subscriptionStatus)
                    }

                    if (cached == null) {
                        throw IllegalStateException("not found download playlist.")
                    } else {
                        if (cached) {
                            Completable.error(RestrictedToArtistPlanUserException(GalreRelEvent.Type.DOWNLOAD_PLAYLIST))
                        } else {
                            Completable.complete()
                        }
                    }
                }
    }

    /**
     * プレイリストのダウンロード可否を確認する
     *
     * @param playlistId プレイリストID
     * @return Completable
     */
    private fun checkPlaylistDownload(
            subscriptionStatus: Subscription,
            playlistId: String
    ): Completable {
        return playlistCommand.syncIfNeeded(playlistId)
                .andLazy {
                    val cached = realmUtil.withRealmBlock {
                        // Same flow again, reading from the playlist provider after syncIfNeeded.
                        val playlistDto = playlistQuery.getPlaylist(playlistId).firstOrNull()
                        playlistDto?.artworks?.canDownload(subscriptionStatus)
                    }

                    if (cached == null) {
                        throw IllegalStateException("not found download my playlist.")
                    } else {
                        if (cached) {
                            Completable.error(RestrictedToArtistPlanUserException(GalreRelEvent.Type.DOWNLOAD_PLAYLIST))
                        } else {
                            Completable.complete()
                        }
                    }
                }
    }

    /**
     * 楽曲のダウンロード可否を確認する
     *
     * @param trackId 楽曲ID
     * @return Completable
     */
    private fun checkTrackDownload(
            subscriptionStatus: Subscription,
            trackId: String
    ): Completable {
        return trackCommand.syncTrack(trackId)
                .andLazy {
                    val cached = realmUtil.withRealmBlock {
                        val trackDto = trackQuery.getTracks(trackId).firstOrNull()
                        // The single track is wrapped in a one-element list so the shared list
                        // rule applies; a missing track keeps cached null.
                        trackDto?.let { listOf(it) }?.canDownload(subscriptionStatus)
                    }

                    if (cached == null) {
                        throw IllegalStateException("not found download track.")
                    } else {
                        if (cached) {
                            Completable.error(RestrictedToArtistPlanUserException(GalreRelEvent.Type.DOWNLOAD_TRACK))
                        } else {
                            Completable.complete()
                        }
                    }
                }
    }

    // 有効な楽曲があり、そのいずれもコードに該当しない場合に true (制限あり) を返す
    private fun List<PlaybackTrack>.canDownload(subscription: Subscription): Boolean {
        // Example: with three tracks, one disabled and two playable, the result is true only if
        // neither playable track passes isArtistInList for these codes. If all three were hidden
        // or not enabled, the playable list is empty and the result is false.
        val subscriptionStatuses = subscription.codes
        return filter { track ->
            track.isEnabledNotMuted && !track.checkHidden()
        }.takeIf {
            // An empty playable list becomes null here and falls through to false, so content with
            // no playable track is not restricted.
            it.isNotEmpty()
        }?.filter { track ->
            track.isArtistInList(subscriptionStatuses)
        }?.isEmpty() ?: false
    }

}
