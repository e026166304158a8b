/*
 * Starts playback of one of an artist's related playlists after the playback checks pass. The
 * account check runs first, then either the requested track or the whole playlist is checked, and
 * only then does play build the queue. play reads the artist's related playlists from the local
 * Realm store and turns every one of them into a queue entry, so the requested playlist plays
 * inside the full related list rather than alone. The whole chain is subscribed on the io
 * scheduler.
 */
package app.player.queue

import app.artist.ArtistRelatedPlaylistLocalSource
import app.discovery.model.ArtistBioEntity
import app.data.realm.RealmUtil
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.PlaylistPlayableCheckApi
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

class ArtistPlaylistPlayCommand(
    private val realmUtil: RealmUtil,
    private val artistRelatedPlaylistQuery: ArtistRelatedPlaylistLocalSource,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedPlaylistPlayableDelegate: PlaylistPlayableCheckApi,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi
) : PlaylistTrackPlayer {

    override fun playPlaylistAt(
        artistId: String,
        playlistId: String,
        trackIndex: Int?,
        trackId: String?,
        interactionLogId: LogId?
    ): Completable {
        val checking = checkAccountForFreePlaybackTimeDelegate()
                .andLazy {
                    // A given track id switches the check from the whole playlist to that single
                    // track.
                    if (trackId != null) {
                        checkRequestedTrackPlayableDelegate.checkPlayable(trackId)
                    } else {
                        checkRequestedPlaylistPlayableDelegate.checkPlayable(playlistId)
                    }
                }
        return checking.andLazy {
            play(artistId, playlistId, trackIndex, interactionLogId)
        }.subscribeOn(Schedulers.io())
    }

    private fun play(
        artistId: String,
        playlistId: String,
        trackIndex: Int?,
        interactionLogId: LogId?
    ): Completable =
        Maybe.fromCallable<List<MediaPlaylistSource>> {
            realmUtil.withRealm {
                artistRelatedPlaylistQuery.observeRelatedPlaylists(artistId).firstOrNull()?.let {
                    toMediaPlaylistSources(it, artistId, interactionLogId)
                }
            }
        }.flatMapCompletable { mediaPlaylistSources ->
            val indexOfPlaylist = mediaPlaylistSources.indexOfFirst { it.playlistId == playlistId }
            // With sources [p1, p2, p3] and playlistId p2 the playlist index is 1; an id missing
            // from the list gives -1 from indexOfFirst, which is passed on unchanged.
            playerControllerCommand.playByMediaQueueSource(
                MediaQueueSource(
                    playlistIndex = indexOfPlaylist,
                    mediaPlaylistSources = mediaPlaylistSources,
                    trackIndex = trackIndex
                )
            )
        }

    /**
     * A null top-album list becomes an empty list. Each album becomes a source with its id, the
     * track ids of its artworks in order, and the artist-related type carrying artistId and logId.
     */
    private fun toMediaPlaylistSources(topAlbums: ArtistBioEntity, artistId: String, logId: LogId?): List<MediaPlaylistSource> =
        topAlbums.getTopAlbums().orEmpty()
            .map {
                MediaPlaylistSource(
                    it.id,
                    it.artworks.map { it.trackId },
                    MediaPlaylistType.ArtistRelatedPlaylist(
                        artistId
                    ),
                    logId
                )
            }
}
