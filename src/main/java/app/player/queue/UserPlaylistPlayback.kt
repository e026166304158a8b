/*
 * Starts playback from a user's stored list of playlists by running the account check, then a
 * playable check, then turning each stored playlist into a queue source. The whole list goes to
 * the player controller, positioned at the requested playlist and track. The paging source uses
 * the user ID and the UserPlaylist type and is given no next token.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.myplaylist.sync.UserPlaylistSource
import app.player.control.PlayerControllerFacade
import app.playlist.model.UserPlaylists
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
import io.reactivex.rxjava3.core.Maybe

internal class UserPlaylistPlayback(
    private val realmUtil: RealmUtil,
    private val userPlaylistsQuery: UserPlaylistSource,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedPlaylistPlayableDelegate: PlaylistPlayableCheckApi,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi
) : ArtistTrackPlayer {

    override fun playArtistTrack(
        userId: String,
        position: Int,
        playlistId: String,
        trackIndex: Int?,
        trackId: String?,
        interactionLogId: LogId?
    ): Completable {
        return checkAccountForFreePlaybackTimeDelegate()
            .andLazy {
                // A non-null trackId means playback starts on one track, so that track is checked;
                // otherwise the playlist named by playlistId is checked.
                if (trackId != null) {
                    checkRequestedTrackPlayableDelegate.checkPlayable(trackId)
                } else {
                    checkRequestedPlaylistPlayableDelegate.checkPlayable(playlistId)
                }
            }
            .andLazyMaybe {
                Maybe.fromCallable<List<MediaPlaylistSource>> {
                    realmUtil.withRealm {
                        // Without a stored entry for the user the callable returns null, which
                        // Maybe.fromCallable turns into an empty Maybe, so the controller call is
                        // skipped.
                        userPlaylistsQuery.findUserPlaylists(userId).firstOrNull()
                            ?.toMediaPlaylistSources(userId, interactionLogId)
                    }
                }
            }
            .flatMapCompletable {
                playerControllerCommand.playByMediaQueueSource(
                    MediaQueueSource(
                        mediaPlaylistSources = it,
                        playlistIndex = position,
                        trackIndex = trackIndex,
                        mediaPagingSource = MediaPagingSource(
                            id = userId,
                            type = MediaPagingType.UserPlaylist,
                            interactionLogId = interactionLogId
                        )
                    )
                )
            }
    }
}

/**
 * Maps each stored playlist, in order, to a source recording the owner user ID, with the same log
 * ID on every entry; no playlists give an empty list.
 */
private fun UserPlaylists.toMediaPlaylistSources(ownerUserId: String, interactionLogId: LogId?): List<MediaPlaylistSource> {
    return playlists.map { userPlaylist ->
        MediaPlaylistSource(
            playlistId = userPlaylist.id,
            type = MediaPlaylistType.UserPlaylist(userId = ownerUserId),
            interactionLogId = interactionLogId
        )
    }
}
