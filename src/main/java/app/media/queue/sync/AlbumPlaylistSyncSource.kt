/*
 * Builds the track list for an album-based media playlist and marks it synced. syncPlaylist defers
 * to a private step that checks the playlist id. With an id, syncMediaPlaylistIfNeeded reuses
 * tracks already on the playlist, or looks the album up and converts its local tracks through
 * createMediaTracks. The tracks then go through ShuffleMediaTracksDelegate, and the returned copy
 * holds both the shuffled list and the ids in their pre-shuffle order, with syncStatus SYNCED.
 */
package app.media.queue.sync

import app.local.artistmedia.LocalAlbumQuery2 as LocalAlbumQuery
import app.local.artistmedia.LocalAlbumTracksQuery
import f.a.e.mediaqueue.converter.MediaTrackConverter
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

internal class AlbumPlaylistSyncSource(
    private val localAlbumQuery: LocalAlbumQuery,
    private val localAlbumTracksQuery: LocalAlbumTracksQuery,
    private val mediaTrackConverter: MediaTrackConverter,
    private val shuffleMediaTracksDelegate: ShuffleMediaTracksDelegate
) : ArtistPopularTrackSource {

    override fun syncPlaylist(mediaPlaylist: MediaPlaylist, startIndex: Int, keepIndex: Int?): Single<MediaPlaylist> {
        // Deferring means no lookup or logging happens until the Single is subscribed.
        return Single.defer { syncAlbumMediaPlaylist(mediaPlaylist, keepIndex) }
    }

    private fun syncAlbumMediaPlaylist(
        mediaPlaylist: MediaPlaylist,
        keepIndex: Int?
    ): Single<MediaPlaylist> {
        val albumMediaId = mediaPlaylist.id
        return when {
            albumMediaId != null -> syncMediaPlaylistIfNeeded(albumMediaId, mediaPlaylist, keepIndex)
            else -> Single.fromCallable {
                Timber.e("mediaPlaylist.id is null. mediaType = ${mediaPlaylist.mediaPlaylistType.name}")
                // Without an id nothing can be looked up, so the error is logged and the playlist
                // is returned with its tracks unchanged, only marked SYNCED.
                mediaPlaylist.copy(syncStatus = MediaPlaylist.SyncStatus.SYNCED)
            }
        }
    }

    fun syncMediaPlaylistIfNeeded(
        albumMediaId: String,
        mediaPlaylist: MediaPlaylist,
        keepIndex: Int?
    ): Single<MediaPlaylist> {
        return Maybe.defer {
            // Existing tracks take priority: a playlist that already has tracks is not re-read
            // from the local album, only reshuffled.
            if (mediaPlaylist.mediaTracks.isNotEmpty()) {
                Maybe.just(mediaPlaylist.mediaTracks)
            } else {
                localAlbumQuery.getById2(albumMediaId)
                    .flatMap { localAlbum ->
                        createMediaTracks(
                            localAlbum.id,
                            mediaPlaylist,
                            localAlbum.name
                        )
                    }
            }
        }.flatMapSingle { mediaTracks ->
            shuffleMediaTracksDelegate.shuffleMediaTracks(mediaTracks, keepIndex)
                .map { shuffledMediaTracks ->
                    mediaPlaylist.copy(
                        mediaTracks = shuffledMediaTracks,
                        originalMediaTrackOrder = mediaTracks.map { it.id },
                        syncStatus = MediaPlaylist.SyncStatus.SYNCED
                    )
                }
        }.defaultIfEmpty(mediaPlaylist.copy(syncStatus = MediaPlaylist.SyncStatus.SYNCED))
    }

    fun createMediaTracks(
        albumId: String,
        mediaPlaylist: MediaPlaylist,
        albumName: String?
    ): Maybe<List<MediaTrack>> {
        // Each converted track gets its 0-based position in the album's track list, with the album
        // id and album name as its source.
        return localAlbumTracksQuery.getAlbumTracks(albumId)
            .map { localAlbumTracks ->
                localAlbumTracks.tracks.mapIndexed { index, localTrack ->
                    mediaTrackConverter.convertLocalTrack(
                        localTrack,
                        index,
                        albumId,
                        mediaPlaylist.mediaPlaylistType,
                        albumName,
                        mediaPlaylist.originInteractionLogId
                    )
                }
            }
    }
}
