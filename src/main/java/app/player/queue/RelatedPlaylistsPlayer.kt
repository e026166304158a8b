/*
 * Plays the playlists stored as related to a given playlist. It first runs the account and
 * requested-item checks, then reads the related playlists inside a Realm block. Each related
 * playlist is mapped to a queue entry, and the player controller is asked to play them. The caller
 * supplies the starting playlist position directly, so the mapped list is not searched for
 * playlistId. Nothing is played if a check fails or nothing is stored.
 */
package app.player.queue

import app.player.control.PlayerControllerFacade
import app.myplaylist.sync.RelatedPlaylistsProvider
import app.playlist.model.RelatedPlaylists
import app.data.realm.RealmUtil
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.PlaylistPlayableCheckApi
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.andLazyMaybe
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

class RelatedPlaylistsPlayer(
    private val realmUtil: RealmUtil,
    private val relatedPlaylistsQuery: RelatedPlaylistsProvider,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedPlaylistPlayableDelegate: PlaylistPlayableCheckApi,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,
) : PlaylistPositionPlayer {
    override fun playPlaylistAt(
        playlistId: String,
        position: Int,
        trackIndex: Int?,
        trackId: String?,
        interactionLogId: LogId?
    ): Completable {
        // A non-null trackId selects the track check, and otherwise the requested playlist is
        // checked. subscribeOn(io) is applied to this check chain, ahead of andLazyMaybe.
        return checkAccountForFreePlaybackTimeDelegate.invoke().andLazy {
            if (trackId != null) {
                checkRequestedTrackPlayableDelegate.checkPlayable(trackId)
            } else {
                checkRequestedPlaylistPlayableDelegate.checkPlayable(playlistId)
            }
        }.subscribeOn(Schedulers.io()).andLazyMaybe {
            // Completes empty when no related playlists are stored for the playlist
            Maybe.fromCallable<List<MediaPlaylistSource>> {
                // A null first result makes the callable return null. The Maybe then completes
                // empty, and flatMapCompletable completes without starting playback.
                realmUtil.withRealmBlock {
                    relatedPlaylistsQuery
                        .getRelatedPlaylists(playlistId)
                        .firstOrNull()
                        ?.let {
                            buildMediaPlaylistSources(it, playlistId, interactionLogId)
                        }
                }
            }
        }.flatMapCompletable { mediaPlaylistSources ->
            playerControllerCommand.playByMediaQueueSource(
                MediaQueueSource(
                    playlistIndex = position,
                    trackIndex = trackIndex,
                    mediaPlaylistSources = mediaPlaylistSources
                )
            )
        }
    }

    private fun buildMediaPlaylistSources(
        relatedPlaylist: RelatedPlaylists,
        playlistId: String,
        interactionLogId: LogId?
    ): List<MediaPlaylistSource> =
        relatedPlaylist.playlists.map { playlist ->
            val trackIds = playlist.artworks.map { it.trackId }
            // Unlike the genre mapping, an empty artwork list is passed as an empty track id list
            // rather than null. Every entry's type carries the requesting playlist's id, not the
            // related playlist's own id.
            MediaPlaylistSource(
                playlist.id,
                trackIds,
                MediaPlaylistType.PlaylistRelatedPlaylist(playlistId),
                interactionLogId
            )
        }
}
