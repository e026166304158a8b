/*
 * Plays the essentials playlists as one queue. Both entry points run the free-playback-time
 * account check first. playFromPlaylist also checks that the requested track or playlist is
 * playable, while playWithoutPosition skips that check. Both then call playEssentialsFromIndex,
 * which reads the first playlist state inside a Realm block and maps its items to sources. It
 * submits them with an essentials paging source and a playlist index resolved from the requested
 * id. A failed check ends the chain, and when no state is found the controller is not called.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.playback.RecommendEditorIds
import app.library.model2.PlaylistState
import player.controller.rx.RxPlayerController
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.PlaylistPlayableCheckApi
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPagingType
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPagingSource
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class EssentialsPlaylistPlayer(
        private val realmUtil: RealmUtil,
        private val essentialsPlaylistsQuery: RecommendEditorIds,
        private val playerControllerCommand: RxPlayerController,
        private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
        private val checkRequestedPlaylistPlayableDelegate: PlaylistPlayableCheckApi,
        private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,
) : MediaPlayCommand {

    override fun playFromPlaylist(playlistId: String, trackIndex: Int?, mediaId: String?, interactionLogId: LogId?): Completable =
            checkAccountForFreePlaybackTimeDelegate.invoke()
                    .andLazy {
                        // A non-null mediaId takes precedence, so only that track is checked, not
                        // the playlist.
                        if (mediaId != null) checkRequestedTrackPlayableDelegate.checkPlayable(mediaId)
                        else checkRequestedPlaylistPlayableDelegate.checkPlayable(playlistId)
                    }
                    .andLazy { playEssentialsFromIndex(playlistId, trackIndex, interactionLogId) }

    /**
     * Passes no playlist id and no track index, so playback starts at index 0 with a null track
     * index.
     */
    override fun playWithoutPosition(interactionLogId: LogId?): Completable =
            checkAccountForFreePlaybackTimeDelegate.invoke()
                    .andLazy { playEssentialsFromIndex(null, null, interactionLogId) }

    /**
     * For sources A, B and C, requesting "B" gives index 1. An id not in the list gives -1, which
     * takeIf turns into null, so it falls back to 0. A null id also gives 0.
     */
    private fun playEssentialsFromIndex(playlistId: String?, trackIndex: Int?, interactionLogId: LogId?): Completable =
            Maybe.fromCallable<List<MediaPlaylistSource>> {
                realmUtil.withRealmBlock {
                    // Only the first returned state is used, and its items become the queue's
                    // playlists.
                    essentialsPlaylistsQuery.get()
                            .firstOrNull()
                            ?.let { toMediaPlaylistSources(it, interactionLogId) }
                }
            }.flatMapCompletable { mediaPlaylistSources ->
                playerControllerCommand.playByMediaQueueSource(MediaQueueSource(
                        mediaPlaylistSources = mediaPlaylistSources,
                        mediaPagingSource = MediaPagingSource(
                                id = "id",
                                type = MediaPagingType.EssentialsPlaylist,
                                interactionLogId = interactionLogId
                        ),
                        // Position of the requested playlist, or the first one when none is requested
                        playlistIndex = playlistId?.let { id -> mediaPlaylistSources.indexOfFirst { it.playlistId == id }.takeIf { it >= 0 } } ?: 0,
                        trackIndex = trackIndex,
                ))
            }

    /**
     * Builds one source per item, in item order. Each source sets only the id, type and log id, so
     * trackIds keeps the constructor's default.
     */
    private fun toMediaPlaylistSources(playlistState: PlaylistState, interactionLogId: LogId?): List<MediaPlaylistSource> = buildList {
        playlistState.items.forEach {
            this += MediaPlaylistSource(
                    playlistId = it.id,
                    type = MediaPlaylistType.EssentialsPlaylist,
                    interactionLogId = interactionLogId
            )
        }
    }

}
