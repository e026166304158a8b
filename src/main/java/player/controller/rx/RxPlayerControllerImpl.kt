package player.controller.rx

import player.controller.api.PlayerControllerProvider

import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_player.dto.PlaybackMode
import fm.awa.data.media_queue.dto.DeletedMediaTrack
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.LocalMediaQueueSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import fm.awa.data.player_controller.dto.RadioMediaQueueSource

import g.a.u.b.c_2

/**
 * Forwards each command to the player controller obtained from the provider.
 */
class RxPlayerControllerImpl(
    private val playerControllerProvider: PlayerControllerProvider
) : RxPlayerController {
    /**
     * Every command asks the provider for the controller again and runs the matching
     * PlayerController method inside q. Nothing is cached here, so the provider alone decides
     * which instance receives each command.
     */
    override fun deleteMediaTrackByIndex(index: Int): c_2 =
        playerControllerProvider.getPlayerController().q {
            it.deleteMediaTrackByIndex(index)
        }

    override fun toggleResumePause(): c_2 =
        playerControllerProvider.getPlayerController().q {
            it.toggleResumePause()
        }

    /**
     * positionMs goes through as positionInMillis; no unit conversion happens here.
     */
    override fun seekToPosition(positionMs: Long): c_2 =
        playerControllerProvider.getPlayerController().q {
            it.seekToPosition(positionMs)
        }

    /**
     * The one command that skips PlayerController: it returns v applied to the provider's result,
     * so PlayerController.connect is never invoked from this class.
     */
    override fun connect(): c_2 =
        playerControllerProvider.getPlayerController().v()

    override fun skipToNext(): c_2 =
        playerControllerProvider.getPlayerController().q {
            it.skipToNext()
        }

    override fun skipToPrev(): c_2 =
        playerControllerProvider.getPlayerController().q {
            it.skipToPrev()
        }

    /**
     * The DeletedMediaTrack is passed on unchanged; this class keeps no record of deletions.
     */
    override fun undoDeletedTrack(deletedTrack: DeletedMediaTrack): c_2 =
        playerControllerProvider.getPlayerController().q {
            it.undoDeletedTrack(deletedTrack)
        }

    override fun rewindOrSkipToPrev(): c_2 =
        playerControllerProvider.getPlayerController().q {
            it.rewindOrSkipToPrev()
        }

    override fun rotateShuffleMode(): c_2 =
        playerControllerProvider.getPlayerController().q {
            it.rotateShuffleMode()
        }

    /**
     * Keep playlist index before track index; both are Int, so swapped arguments would compile.
     */
    override fun skipToIndexes(mediaPlaylistIndex: Int, mediaTrackIndex: Int): c_2 =
        playerControllerProvider.getPlayerController().q {
            it.skipToIndexes(mediaPlaylistIndex, mediaTrackIndex)
        }

    /**
     * range fills PlayerController's capacity parameter by position.
     */
    override fun syncMediaTrackByPosition(position: Int, range: Int): c_2 =
        playerControllerProvider.getPlayerController().q {
            it.syncMediaTrackByPosition(position, range)
        }

    override fun clearMediaQueue(): c_2 =
        playerControllerProvider.getPlayerController().q {
            it.clearMediaQueue()
        }

    override fun addToNextTrack(
        trackIds: List<String>,
        mediaPlaylistId: String?,
        mediaPlaylistType: MediaPlaylistType?,
        interactionLogId: LogId?
    ): c_2 =
        playerControllerProvider.getPlayerController().q {
            // Passed in declaration order to the ...OfInteractions parameters, which have the same
            // types and nullability.
            it.addToNextTrack(
                trackIds,
                mediaPlaylistId,
                mediaPlaylistType,
                interactionLogId
            )
        }

    override fun addToLastTrack(
        trackIds: List<String>,
        mediaPlaylistId: String?,
        mediaPlaylistType: MediaPlaylistType?,
        interactionLogId: LogId?
    ): c_2 =
        playerControllerProvider.getPlayerController().q {
            // Same arguments and order as addToNextTrack; only the target method differs.
            it.addToLastTrack(
                trackIds, mediaPlaylistId, mediaPlaylistType, interactionLogId
            )
        }

    override fun setPlaybackMode(
        playbackMode: PlaybackMode,
        shouldRestart: Boolean
    ): c_2 =
        playerControllerProvider.getPlayerController().q {
            it.setPlaybackMode(playbackMode, shouldRestart)
        }

    /**
     * fromIndex and toIndex must stay in this order; both are Int, so a swap compiles.
     */
    override fun moveTrack(fromIndex: Int, toIndex: Int): c_2 =
        playerControllerProvider.getPlayerController().q {
            it.moveTrack(fromIndex, toIndex)
        }

    override fun playByMediaQueueSource(mediaQueueSource: MediaQueueSource): c_2 =
        playerControllerProvider.getPlayerController().q {
            it.playByMediaQueueSource(mediaQueueSource)
        }

    override fun loadMoreMediaTracksIfNeeded(): c_2 =
        playerControllerProvider.getPlayerController().q {
            it.loadMoreMediaTracksIfNeeded()
        }

    override fun stop(): c_2 =
        playerControllerProvider.getPlayerController().q {
            it.stop()
        }

    override fun rotateRepeatMode(): c_2 =
        playerControllerProvider.getPlayerController().q {
            it.rotateRepeatMode()
        }

    override fun playByRadioMediaQueueSource(radioMediaQueueSource: RadioMediaQueueSource): c_2 =
        playerControllerProvider.getPlayerController().q {
            it.playByRadioMediaQueueSource(radioMediaQueueSource)
        }

    override fun playByLocalMediaQueueSource(localMediaQueueSource: LocalMediaQueueSource): c_2 =
        playerControllerProvider.getPlayerController().q {
            it.playByLocalMediaQueueSource(localMediaQueueSource)
        }
}
