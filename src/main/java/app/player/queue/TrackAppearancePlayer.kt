/*
 * Plays a queue made of the playlists that a given track appears in. playTrackInQueue runs the
 * account free-time check, then a playability check. It then reads the track's playlists from
 * Realm into MediaPlaylistSource entries. Finally, playQueueFromPlaylists builds a
 * MediaQueueSource with a paging source keyed by the track id and hands it to the player
 * controller.
 */
package app.player.queue

import app.player.control.PlayerControllerFacade
import app.myplaylist.sync.TrackPlaylistsSource
import app.data.realm.RealmUtil
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.PlaylistPlayableCheckApi
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.andLazyMaybe
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPagingType
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPagingSource
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Maybe

class TrackAppearancePlayer(
    private val trackPlaylistsQuery: TrackPlaylistsSource,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedPlaylistPlayableDelegate: PlaylistPlayableCheckApi,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,
    private val realmUtil: RealmUtil
) : TrackPlayCommand {

    override fun playTrackInQueue(
        trackId: String,
        position: Int,
        playlistId: String,
        trackIndex: Int?,
        selectedTrackId: String?,
        interactionLogId: LogId?
    ): Completable =
        checkAccountForFreePlaybackTimeDelegate()
            .andLazy {
                // When selectedTrackId is given, it is checked instead of the playlist; playlistId
                // is used only for this check and never enters the queue.
                selectedTrackId?.let {
                    checkRequestedTrackPlayableDelegate.checkPlayable(it)
                }
                    ?: checkRequestedPlaylistPlayableDelegate.checkPlayable(playlistId)
            }
            .andLazyMaybe {
                // A missing track-playlists record makes the callable return null, so the Maybe
                // completes empty and flatMapCompletable finishes without playing. A record with
                // no playlists still yields an empty, non-null list, and that list is played.
                Maybe.fromCallable<List<MediaPlaylistSource>> {
                    realmUtil.withRealmBlock {
                        trackPlaylistsQuery.getTrackPlaylists(trackId).firstOrNull()?.let {
                            it.playlists.map {
                                // Each entry carries the track id in its type, which ties every
                                // playlist back to the track that appears in it.
                                MediaPlaylistSource(
                                    playlistId = it.id,
                                    type = MediaPlaylistType.TrackAppearedPlaylist(trackId),
                                    interactionLogId = interactionLogId
                                )
                            }
                        }
                    }
                }
            }
            .flatMapCompletable { playQueueFromPlaylists(trackId, interactionLogId, position, trackIndex, it) }

    /**
     * playlistIndex picks the starting playlist, so with three playlists, position 2 starts from
     * the third; trackIndex, possibly null, is passed through unchanged.
     */
    private fun playQueueFromPlaylists(
        trackId: String,
        interactionLogId: LogId?,
        position: Int,
        trackIndex: Int?,
        playlists: List<MediaPlaylistSource>
    ): CompletableSource =
        MediaPagingSource(
            id = trackId,
            type = MediaPagingType.TrackAppearedPlaylist,
            interactionLogId = interactionLogId
        ).let { mediaPagingSource ->
            MediaQueueSource(
                mediaPlaylistSources = playlists,
                playlistIndex = position,
                mediaPagingSource = mediaPagingSource,
                trackIndex = trackIndex
            )
        }.let {
            playerControllerCommand.playByMediaQueueSource(it)
        }
}
