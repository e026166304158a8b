/*
 * Scans media playlist sources in order, checks each one by its type, and stops at the first one
 * reported playable. countSources repeats a deferred Completable once per source. Offline types
 * read only local Realm data. Album, playlist and my-playlist types run a sync step before they
 * read the stored record. An error from any sync or read fails the whole Single rather than
 * skipping that source.
 */
package app.playback.playable.check

import album.AlbumDetailSource
import album.AlbumSync
import app.data.realm.RealmUtil
import app.download.query.DownloadedPlaylistQuery
import app.myplaylist.sync.MyPlaylistSource
import app.myplaylist.sync.PlaylistCacheActions
import app.myplaylist.sync.PlaylistProvider
import app.myplaylist.sync.PlaylistSyncer
import fm.awa.common.rx.andLazySingle
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.atomic.AtomicInteger

class PlaylistPlayabilityChecker(
    private val realmUtil: RealmUtil,
    private val downloadedPlaylistQuery: DownloadedPlaylistQuery,
    private val playlistCommand: PlaylistSyncer,
    private val playlistQuery: PlaylistProvider,
    private val albumDetailCommand: AlbumSync,
    private val albumDetailQuery: AlbumDetailSource,
    private val myPlaylistCommand: PlaylistCacheActions,
    private val myPlaylistQuery: MyPlaylistSource
) : PlaylistSourceCounter {

    /**
     * 先頭から順に判定し、最初に再生可能なソースのインデックスを返す(見つからなければ0)
     * OfflinePlaylist, OfflineAlbum -> ローカルに保存されているデータからの再生可能判定
     * MyPlaylist, Playlist, Album -> 同期処理の後、DBに保存されているデータからの再生可能判定
     */
    override fun countSources(mediaPlaylistSources: List<MediaPlaylistSource>): Single<Int> =
        Single
            .defer {
                // These are created inside Single.defer, so each subscription starts scanning at
                // index 0 with no earlier hit.
                val counter = AtomicInteger()
                var index: Int? = null
                mediaPlaylistSources
                    .let { sources ->
                        Completable.defer {
                            // getAndIncrement gives 0, 1, 2 and so on across repeats, so each pass
                            // takes the next source.
                            val targetIndex = counter.getAndIncrement()
                            // Past the end, this completes without a check. An empty list gets
                            // only this pass, after which counter is 1 and lastIndex is -1, which
                            // ends the loop.
                            val source = sources.getOrNull(targetIndex) ?: return@defer Completable.complete()
                            val playlistId = source.playlistId
                            val mediaPlaylistType = source.type

                            // A source with no ID counts as not playable, and the scan moves on.
                            if (playlistId == null) {
                                Completable.complete()
                            } else {
                                when (mediaPlaylistType) {
                                    is MediaPlaylistType.OfflinePlaylist -> isDownloadedPlaylistPlayable(playlistId)
                                    is MediaPlaylistType.OfflineAlbum -> isOfflineAlbumPlayable(playlistId)
                                    is MediaPlaylistType.MyPlaylist -> isMyPlaylistPlayable(playlistId)
                                    else -> {
                                        // Types other than the three above are routed by their
                                        // base type, and anything that is neither a playlist nor
                                        // an album counts as not playable.
                                        when (source.type.baseType) {
                                            MediaPlaylistType.BaseType.PLAYLIST -> isPlaylistPlayable(
                                                playlistId
                                            )
                                            MediaPlaylistType.BaseType.ALBUM -> isAlbumPlayable(
                                                playlistId
                                            )
                                            else -> Single.just(false)
                                        }
                                    }
                                }.doOnSuccess { exist -> if (exist) index = targetIndex }
                                    .ignoreElement()
                            }
                        }.repeatUntil {
                            // This is checked after each pass. For example, sources [no ID,
                            // unplayable playlist, playable album] run three passes, and after the
                            // third the index is 2 and the loop ends.
                            counter.get() > sources.lastIndex || index != null
                        }
                    }
                    .andLazySingle {
                        // This is read only after the loop ends, so it sees the final index. No
                        // hit gives 0, the same result as a hit on the first source.
                        Single.fromCallable { index ?: 0 }
                    }
            }

    /**
     * This check is local only. It needs a stored album whose track list has a track that is
     * enabled, not muted, and passes checkHidden(). A missing album or list gives false.
     */
    private fun isOfflineAlbumPlayable(albumId: String): Single<Boolean> =
        Single.fromCallable {
            realmUtil.withRealmBlock {
                albumDetailQuery.loadAlbumDetail(albumId)
                    .firstOrNull()?.playlists
                    ?.let { tracks ->
                        tracks.any { it.isEnabledNotMuted && it.checkHidden() }
                    }
                    ?: false
            }
        }

    /**
     * This check is local only and is true when the downloaded playlist has any enabled, unmuted
     * track. No record gives false.
     */
    private fun isDownloadedPlaylistPlayable(playlistId: String): Single<Boolean> =
        Single.fromCallable {
            realmUtil.withRealmBlock {
                downloadedPlaylistQuery.getDownloadedPlaylist(playlistId)
                    .firstOrNull()?.tracks
                    ?.let { it.any { track -> track.isEnabledNotMuted } }
                    ?: false
            }
        }

    /**
     * Syncs the album if needed, then applies the same read as the offline album check but without
     * checkHidden().
     */
    private fun isAlbumPlayable(albumId: String): Single<Boolean> =
        albumDetailCommand.syncByIdIfNeeded(albumId)
            .andLazySingle {
                Single.fromCallable {
                    realmUtil.withRealmBlock {
                        albumDetailQuery.loadAlbumDetail(albumId).firstOrNull()
                            ?.playlists
                            ?.let { tracks ->
                                tracks.any { it.isEnabledNotMuted }
                            }
                            ?: false
                    }
                }
            }

    /**
     * After the optional sync, playability is decided by the my-playlist's artworks list rather
     * than a track list. A missing record gives false.
     */
    private fun isMyPlaylistPlayable(playlistId: String): Single<Boolean> =
        myPlaylistCommand.syncByIdIfNeeded(playlistId)
            .andLazySingle {
                Single.fromCallable {
                    realmUtil.withRealmBlock {
                        myPlaylistQuery.findById(playlistId).firstOrNull()
                            ?.artworks
                            ?.let { artworks -> artworks.any { artwork -> artwork.isEnabledNotMuted } }
                            ?: false
                    }
                }
            }

    /**
     * After the optional sync, a hidden playlist is false regardless of its artworks.
     */
    private fun isPlaylistPlayable(playlistId: String): Single<Boolean> =
        playlistCommand.syncIfNeeded(playlistId)
            .andLazySingle {
                Single.fromCallable {
                    realmUtil.withRealmBlock {
                        playlistQuery.getPlaylist(playlistId).firstOrNull()
                            ?.let { playlist ->
                                playlist.takeIf { !it.isHidden }
                                    ?.artworks
                                    ?.let {
                                        it.any { artwork -> artwork.isEnabledNotMuted }
                                    }
                            } ?: false
                    }
                }
            }
}
