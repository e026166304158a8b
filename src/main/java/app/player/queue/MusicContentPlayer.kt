/*
 * Starts playback of new-release genre playlists after playability checks pass. The account check
 * comes first, then a check of either the requested track or the requested playlist. Next, the
 * first new-music content item is read inside a Realm scope. Its artist items are turned into
 * media playlist sources, and the facade is asked to play that queue at the requested playlist and
 * track.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.playback.NewMusicContentProvider
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.PlaylistPlayableCheckApi
import app.library.model2.PlaylistItem
import app.player.control.PlayerControllerFacade
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.andLazyMaybe
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class MusicContentPlayer(
    private val realmUtil: RealmUtil,
    private val newMusicContentQuery: NewMusicContentProvider,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedPlaylistPlayableDelegate: PlaylistPlayableCheckApi,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi
) : PlaylistTrackPlayer3 {
    override fun playPlaylistTrack(
        playlistId: String,
        trackIndex: Int?,
        trackId: String?,
        interactionLogId: LogId?
    ): Completable {
        return checkAccountForFreePlaybackTimeDelegate.invoke().andLazy {
            // A non-null trackId takes precedence, so only the track is checked and the playlist
            // is not.
            if (trackId != null) {
                checkRequestedTrackPlayableDelegate.checkPlayable(trackId)
            } else {
                checkRequestedPlaylistPlayableDelegate.checkPlayable(playlistId)
            }
        }.andLazyMaybe {
            // The callable returns null when there is no content item or when its artist or items
            // are null. That makes the Maybe empty, so no queue is built.
            Maybe.fromCallable<List<MediaPlaylistSource>> {
                realmUtil.withRealm {
                    newMusicContentQuery.get().firstOrNull()
                        ?.let {
                            toMediaPlaylistSources(it, interactionLogId)
                        }
                }
            }
        }.flatMapCompletable {
            // playlistIndex is the position of playlistId among the sources, or -1 when it is
            // absent, and it is passed on as is. trackIndex is forwarded unchanged, and trackId is
            // used only for the check.
            playerControllerCommand.playByMediaQueueSource(
                MediaQueueSource(
                    playlistIndex = it.indexOfFirst { it.playlistId == playlistId },
                    trackIndex = trackIndex, mediaPlaylistSources = it
                )
            )
        }
    }

    private fun toMediaPlaylistSources(
        it: PlaylistItem,
        logId: LogId?
    ): List<MediaPlaylistSource>? {
        // Each artist item becomes one source whose track ids come from its artworks, in artwork
        // order. The result is null when artist or its items is null.
        return it.artist?.items?.map {
            val artwork = it.artworks
            MediaPlaylistSource(
                playlistId = it.id,
                trackIds = artwork.map { it.trackId },
                type = MediaPlaylistType.NewReleaseGenrePlaylist,
                interactionLogId = logId
            )
        }
    }
}
