/*
 * Starts playback of one album in three chained steps: check the account for free playback time,
 * check that the requested album can be played, then hand the player controller a queue source
 * holding that album. The album id becomes the playlist id of a single SearchAlbum source. The
 * optional interaction log id is passed through unchanged.
 */
package app.player.queue

import app.player.control.PlayerControllerFacade
import app.playback.playable.check.AlbumPlayableCheck
import app.playback.playable.check.GalreRelCheck
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable

class AlbumPlaybackStarter2
constructor(
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedAlbumPlayableDelegate: AlbumPlayableCheck
) : PlaylistIdTrackPlayer {

    override fun playById(
        albumId: String,
        interactionLogId: LogId?
    ): Completable {
        // The account delegate is invoked directly as a function and its Completable comes first.
        // The album check and the play command are chained after it with andLazy, and each is
        // built inside a lambda.
        return checkAccountForFreePlaybackTimeDelegate()
                .andLazy { checkRequestedAlbumPlayableDelegate.checkAlbumPlayable(albumId) }
                .andLazy {
                    // The queue holds exactly one playlist source and sets no track or playlist
                    // index.
                    playerControllerCommand.playByMediaQueueSource(
                            MediaQueueSource(
                                    mediaPlaylistSources = listOf(
                                            MediaPlaylistSource(
                                                    playlistId = albumId,
                                                    type = MediaPlaylistType.SearchAlbum,
                                                    interactionLogId = interactionLogId
                                            )
                                    )
                            )
                    )
                }
    }
}
