/*
 * Starts playback of the playlists an album appears in. A call first runs the free-playback-time
 * account check, then checks that the requested track or playlist is playable. It then reads the
 * album's first playlist group inside a Realm block and turns each playlist into a media playlist
 * source. The list goes to the player controller together with the caller's playlist and track
 * indexes. If any check fails, the error ends the chain and nothing is queued; if no group is
 * found, the controller is not called.
 */
package app.player.queue

import app.data.realm.RealmUtil
import player.controller.rx.RxPlayerController
import app.myplaylist.sync.AlbumPlaylistsSource
import app.playlist.model.PlaylistGroup
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.PlaylistPlayableCheckApi
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.andLazyMaybe
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

class AlbumAppearedPlayer(
        private val realmUtil: RealmUtil,
        private val albumAppearedPlaylistsQuery: AlbumPlaylistsSource,
        private val playerControllerCommand: RxPlayerController,
        private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
        private val checkRequestedPlaylistPlayableDelegate: PlaylistPlayableCheckApi,
        private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,
) : PlaylistTrackCommand {

    /**
     * Both indexes go to the controller unchanged, so playlistIndex must be a position in the
     * group's playlist order.
     */
    override fun playTrackInPlaylist(albumId: String, playlistIndex: Int, playlistId: String, trackIndex: Int?, trackId: String?, interactionLogId: LogId?): Completable =
            checkAccountForFreePlaybackTimeDelegate.invoke()
                    .andLazy {
                        // A non-null trackId takes precedence, so only the track is checked and
                        // the playlist check is skipped.
                        if (trackId != null) checkRequestedTrackPlayableDelegate.checkPlayable(trackId)
                        else checkRequestedPlaylistPlayableDelegate.checkPlayable(playlistId)
                    }
                    .subscribeOn(Schedulers.io())
                    .andLazyMaybe {
                        // Completes empty when the album has no appeared playlists
                        Maybe.fromCallable<List<MediaPlaylistSource>> {
                            // The query and the conversion both run inside the Realm block, so
                            // only the converted list leaves it.
                            realmUtil.withRealmBlock {
                                // Only the first returned group is used, and any further groups
                                // are ignored.
                                albumAppearedPlaylistsQuery.getAlbumPlaylists(albumId)
                                        .firstOrNull()
                                        ?.let { toMediaPlaylistSources(it, albumId, interactionLogId) }
                            }
                        }
                    }
                    .flatMapCompletable { mediaPlaylistSources ->
                        playerControllerCommand.playByMediaQueueSource(MediaQueueSource(
                                mediaPlaylistSources = mediaPlaylistSources,
                                playlistIndex = playlistIndex,
                                trackIndex = trackIndex
                        ))
                    }

    /**
     * Builds one source per playlist, in group order, each tagged with the same album type and log
     * id. A playlist with three artworks yields three track ids, taken in artwork order.
     */
    private fun toMediaPlaylistSources(playlistGroup: PlaylistGroup, albumId: String, interactionLogId: LogId?): List<MediaPlaylistSource> = buildList {
        playlistGroup.playlists.forEach {
            this += MediaPlaylistSource(
                    playlistId = it.id,
                    trackIds = it.artworks.map { it.trackId },
                    type = MediaPlaylistType.AlbumAppearedPlaylist(albumId),
                    interactionLogId = interactionLogId,
            )
        }
    }

}
