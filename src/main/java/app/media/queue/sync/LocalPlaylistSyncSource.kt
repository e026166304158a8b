/*
 * Fills a local-playlist media playlist with tracks and marks it synced, in the same flow as the
 * album source: defer until subscription, check the id, reuse or load tracks, shuffle, and record
 * the pre-shuffle id order. Tracks are loaded by the playlist's media id and converted with the
 * local playlist's own id and name. Unlike the album source, a local playlist that is not found
 * yields an empty track list, which still goes through the shuffle and comes back marked SYNCED.
 */
package app.media.queue.sync

import app.local.artistmedia.LocalPlaylistQuery
import app.local.library.model.LocalPlaylist
import f.a.e.mediaqueue.converter.MediaTrackConverter
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

internal class LocalPlaylistSyncSource(
    private val localPlaylistQuery: LocalPlaylistQuery,
    private val mediaTrackConverter: MediaTrackConverter,
    private val shuffleMediaTracksDelegate: ShuffleMediaTracksDelegate
) : PlaylistSyncSource {

    override fun syncPlaylist(mediaPlaylist: MediaPlaylist, startIndex: Int, keepIndex: Int?): Single<MediaPlaylist> {
        return Single.defer { syncPlaylistMediaPlaylist(mediaPlaylist, keepIndex) }
    }

    private fun syncPlaylistMediaPlaylist(
        mediaPlaylist: MediaPlaylist,
        keepIndex: Int?
    ): Single<MediaPlaylist> {
        val playlistMediaId = mediaPlaylist.id
        return when {
            playlistMediaId != null -> syncMediaPlaylistIfNeeded(playlistMediaId, mediaPlaylist, keepIndex)
            else -> Single.fromCallable {
                Timber.e("mediaPlaylist.id is null. mediaType = ${mediaPlaylist.mediaPlaylistType.name}")
                // A null id is logged as an error, and the playlist comes back unchanged apart
                // from syncStatus SYNCED.
                mediaPlaylist.copy(syncStatus = MediaPlaylist.SyncStatus.SYNCED)
            }
        }
    }

    fun syncMediaPlaylistIfNeeded(
        playlistMediaId: String,
        mediaPlaylist: MediaPlaylist,
        keepIndex: Int?
    ): Single<MediaPlaylist> {
        return when {
            mediaPlaylist.mediaTracks.isNotEmpty() -> Single.just(mediaPlaylist.mediaTracks)
            else -> localPlaylistQuery.getPlaylistByMediaId(playlistMediaId)
                .flatMapSingle { localPlaylist ->
                    createMediaTracks(localPlaylist, mediaPlaylist, localPlaylist.name)
                }
                .defaultIfEmpty(emptyList())
        }.flatMap { mediaTracks ->
            shuffleMediaTracksDelegate.shuffleMediaTracks(mediaTracks, keepIndex)
                .map { shuffledMediaTracks ->
                    mediaPlaylist.copy(
                        mediaTracks = shuffledMediaTracks,
                        originalMediaTrackOrder = mediaTracks.map { it.id },
                        syncStatus = MediaPlaylist.SyncStatus.SYNCED
                    )
                }
        }
    }

    fun createMediaTracks(
        localPlaylist: LocalPlaylist,
        mediaPlaylist: MediaPlaylist,
        playlistName: String?
    ): Single<List<MediaTrack>> {
        // fromCallable runs the conversion only on subscription, and an exception thrown by the
        // converter arrives as an error of the Single.
        return Single.fromCallable {
            // Each index is the track's 0-based position in localPlaylist.tracks.
            localPlaylist.tracks.mapIndexed { index, myPlaylistTrack ->
                mediaTrackConverter.convertLocalTrack(
                    myPlaylistTrack,
                    index,
                    localPlaylist.id,
                    mediaPlaylist.mediaPlaylistType,
                    playlistName,
                    mediaPlaylist.originInteractionLogId
                )
            }
        }
    }
}
