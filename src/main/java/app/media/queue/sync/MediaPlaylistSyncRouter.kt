/*
 * Sends a playlist sync request to one of twelve injected syncers, picked from the playlist's
 * type, and returns that syncer's result. The router is itself a MediaPlaylistSyncer, so callers
 * use it like any single syncer. Specific types are matched first. Anything left over falls back
 * to its base type: album, playlist or single tracks. Any other type becomes an error.
 */
package app.media.queue.sync

import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Single

/**
 * Each dependency is stored as its own type but must also be a MediaPlaylistSyncer, because every
 * one is assigned to the delegate below. The single-tracks syncer serves both OfflineArtist and
 * the SINGLE_TRACKS base type.
 */
class MediaPlaylistSyncRouter(
        private val syncMediaPlaylistForAlbum: AlbumSyncer,
        private val syncMediaPlaylistForPlaylist: PlaylistSyncHandler,
        private val syncMediaPlaylistForMyPlaylist: MyPlaylistSyncHandler,
        private val syncMediaPlaylistForArtistTracks: ArtistPlaylistSyncer,
        private val syncMediaPlaylistForArtistPopularTracks: MediaPlaylistSyncContract,
        private val syncMediaPlaylistForFilteredArtistTracks: MoodPaging,
        private val syncMediaPlaylistForSingleTracks: PlaylistMediaSyncer,
        private val syncMediaPlaylistForLocalAlbum: ArtistPopularTrackSource,
        private val syncMediaPlaylistForLocalPlaylist: PlaylistSyncSource,
        private val syncMediaPlaylistForLocalTrack: TagPlaylistSyncSource,
        private val syncMediaPlaylistForDownloadedAlbum: PlaylistSyncer2,
        private val syncMediaPlaylistForDownloadedPlaylist: MediaQueueSyncer
) : MediaPlaylistSyncer {

    /**
     * All three arguments go unchanged to the chosen delegate, so this router adds no index
     * handling of its own.
     */
    override fun syncPlaylist(mediaPlaylist: MediaPlaylist, currentMediaTrackIndex: Int, keepIndex: Int?): Single<MediaPlaylist> {
        // Deferring moves the type check and any throw to subscription time, so an unsupported
        // type reaches the subscriber as onError and not as an exception from this call.
        return Single.defer {
            // Branches are checked top to bottom and the first match wins, so a type listed here
            // is never routed by its base type.
            val delegate: MediaPlaylistSyncer = when (mediaPlaylist.mediaPlaylistType) {
                is MediaPlaylistType.ArtistTracks -> {
                    syncMediaPlaylistForArtistTracks
                }
                is MediaPlaylistType.ForYouSingleArtistTracks,
                is MediaPlaylistType.UserCommentedArtistTracks,
                is MediaPlaylistType.GenreCommentedArtistTracks,
                is MediaPlaylistType.GenreObroVoArtistTracks -> {
                    // Four distinct types share this one syncer.
                    syncMediaPlaylistForArtistPopularTracks
                }
                is MediaPlaylistType.FilteredArtistPopularTracks -> {
                    syncMediaPlaylistForFilteredArtistTracks
                }
                is MediaPlaylistType.LocalAlbum -> {
                    syncMediaPlaylistForLocalAlbum
                }
                is MediaPlaylistType.LocalPlaylist -> {
                    syncMediaPlaylistForLocalPlaylist
                }
                is MediaPlaylistType.LocalTracks,
                is MediaPlaylistType.LocalArtistTracks,
                is MediaPlaylistType.LocalCompilationAlbumTracks -> {
                    // Three local track types share this one syncer.
                    syncMediaPlaylistForLocalTrack
                }
                is MediaPlaylistType.OfflineAlbum -> syncMediaPlaylistForDownloadedAlbum
                is MediaPlaylistType.OfflineArtist -> syncMediaPlaylistForSingleTracks
                is MediaPlaylistType.OfflinePlaylist -> syncMediaPlaylistForDownloadedPlaylist
                is MediaPlaylistType.MyPlaylist -> syncMediaPlaylistForMyPlaylist
                else -> {
                    // Remaining types are routed by their base type
                    when {
                        mediaPlaylist.mediaPlaylistType.baseType == MediaPlaylistType.BaseType.ALBUM -> {
                            syncMediaPlaylistForAlbum
                        }
                        mediaPlaylist.mediaPlaylistType.baseType == MediaPlaylistType.BaseType.PLAYLIST -> {
                            syncMediaPlaylistForPlaylist
                        }
                        mediaPlaylist.mediaPlaylistType.baseType == MediaPlaylistType.BaseType.SINGLE_TRACKS -> {
                            syncMediaPlaylistForSingleTracks
                        }
                        else -> {
                            // Inside defer this throw is delivered as the Single's error.
                            throw RuntimeException("not set SyncMediaPlaylistDelegate. type = ${mediaPlaylist.mediaPlaylistType}")
                        }
                    }
                }
            }
            // The delegate's Single is returned as is and is subscribed whenever the outer Single
            // is.
            delegate.syncPlaylist(mediaPlaylist, currentMediaTrackIndex, keepIndex)
        }
    }
}
