/*
 * Adapts PlayerController to RxPlayerController. Every method except connect asks
 * PlayerControllerProvider for a Single of the controller and, once that Single succeeds, runs the
 * matching controller command through flatMapCompletable, so the returned Completable ends when
 * the command's Completable does. The provider is called when the method is called, but the
 * command runs only after the caller subscribes and the Single emits, and each subscription
 * subscribes the Single again. If the Single errors, the command is never invoked and the error
 * reaches the subscriber. Apart from the provider, no state is kept.
 */
package player.controller.rx

import player.controller.api.PlayerControllerProvider

import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_player.dto.PlaybackMode
import fm.awa.data.media_queue.dto.DeletedMediaTrack
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.LocalMediaQueueSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import fm.awa.data.player_controller.dto.RadioMediaQueueSource

import io.reactivex.rxjava3.core.Completable

/**
 * Forwards each command to the player controller obtained from the provider.
 */
class RxPlayerControllerImpl(
    private val playerControllerProvider: PlayerControllerProvider
) : RxPlayerController {
    /**
     * Arguments are captured when this method is called and handed to the controller unchanged
     * once it is available. Here the index becomes indexToBeDeleted.
     */
    override fun deleteMediaTrackByIndex(index: Int): Completable =
        playerControllerProvider.getPlayerController().flatMapCompletable {
            it.deleteMediaTrackByIndex(index)
        }

    override fun toggleResumePause(): Completable =
        playerControllerProvider.getPlayerController().flatMapCompletable {
            it.toggleResumePause()
        }

    override fun seekToPosition(positionMs: Long): Completable =
        playerControllerProvider.getPlayerController().flatMapCompletable {
            it.seekToPosition(positionMs)
        }

    /**
     * ignoreElement discards the emitted controller, so completion means only that the provider
     * produced one. PlayerController.connect is not called here.
     */
    override fun connect(): Completable =
        playerControllerProvider.getPlayerController().ignoreElement()

    override fun skipToNext(): Completable =
        playerControllerProvider.getPlayerController().flatMapCompletable {
            it.skipToNext()
        }

    override fun skipToPrev(): Completable =
        playerControllerProvider.getPlayerController().flatMapCompletable {
            it.skipToPrev()
        }

    /**
     * The same DeletedMediaTrack reference is passed on, so whatever it carries reaches the
     * controller as given.
     */
    override fun undoDeletedTrack(deletedTrack: DeletedMediaTrack): Completable =
        playerControllerProvider.getPlayerController().flatMapCompletable {
            it.undoDeletedTrack(deletedTrack)
        }

    override fun rewindOrSkipToPrev(): Completable =
        playerControllerProvider.getPlayerController().flatMapCompletable {
            it.rewindOrSkipToPrev()
        }

    override fun rotateShuffleMode(): Completable =
        playerControllerProvider.getPlayerController().flatMapCompletable {
            it.rotateShuffleMode()
        }

    /**
     * Index order is kept: skipToIndexes(2, 7) becomes the controller's skipToIndexes(2, 7), with
     * the playlist index first.
     */
    override fun skipToIndexes(mediaPlaylistIndex: Int, mediaTrackIndex: Int): Completable =
        playerControllerProvider.getPlayerController().flatMapCompletable {
            it.skipToIndexes(mediaPlaylistIndex, mediaTrackIndex)
        }

    /**
     * The second argument lands in the controller's capacity parameter.
     */
    override fun syncMediaTrackByPosition(position: Int, range: Int): Completable =
        playerControllerProvider.getPlayerController().flatMapCompletable {
            it.syncMediaTrackByPosition(position, range)
        }

    override fun clearMediaQueue(): Completable =
        playerControllerProvider.getPlayerController().flatMapCompletable {
            it.clearMediaQueue()
        }

    /**
     * The four arguments are forwarded by position without null checks, so a null playlist id,
     * type or log id reaches the controller as it is.
     */
    override fun addToNextTrack(
        trackIds: List<String>,
        mediaPlaylistId: String?,
        mediaPlaylistType: MediaPlaylistType?,
        interactionLogId: LogId?
    ): Completable =
        playerControllerProvider.getPlayerController().flatMapCompletable {
            it.addToNextTrack(
                trackIds,
                mediaPlaylistId,
                mediaPlaylistType,
                interactionLogId
            )
        }

    /**
     * Forwards exactly as addToNextTrack does, differing only in the controller method called.
     */
    override fun addToLastTrack(
        trackIds: List<String>,
        mediaPlaylistId: String?,
        mediaPlaylistType: MediaPlaylistType?,
        interactionLogId: LogId?
    ): Completable =
        playerControllerProvider.getPlayerController().flatMapCompletable {
            it.addToLastTrack(
                trackIds, mediaPlaylistId, mediaPlaylistType, interactionLogId
            )
        }

    /**
     * shouldRestart is forwarded untouched, and this class makes no restart decision of its own.
     */
    override fun setPlaybackMode(
        playbackMode: PlaybackMode,
        shouldRestart: Boolean
    ): Completable =
        playerControllerProvider.getPlayerController().flatMapCompletable {
            it.setPlaybackMode(playbackMode, shouldRestart)
        }

    /**
     * fromIndex and toIndex are not range-checked here, and the controller receives them as given.
     */
    override fun moveTrack(fromIndex: Int, toIndex: Int): Completable =
        playerControllerProvider.getPlayerController().flatMapCompletable {
            it.moveTrack(fromIndex, toIndex)
        }

    override fun playByMediaQueueSource(mediaQueueSource: MediaQueueSource): Completable =
        playerControllerProvider.getPlayerController().flatMapCompletable {
            it.playByMediaQueueSource(mediaQueueSource)
        }

    override fun loadMoreMediaTracksIfNeeded(): Completable =
        playerControllerProvider.getPlayerController().flatMapCompletable {
            it.loadMoreMediaTracksIfNeeded()
        }

    /**
     * Like the other commands, stop runs only after the provider's Single emits a controller.
     */
    override fun stop(): Completable =
        playerControllerProvider.getPlayerController().flatMapCompletable {
            it.stop()
        }

    override fun rotateRepeatMode(): Completable =
        playerControllerProvider.getPlayerController().flatMapCompletable {
            it.rotateRepeatMode()
        }

    override fun playByRadioMediaQueueSource(radioMediaQueueSource: RadioMediaQueueSource): Completable =
        playerControllerProvider.getPlayerController().flatMapCompletable {
            it.playByRadioMediaQueueSource(radioMediaQueueSource)
        }

    override fun playByLocalMediaQueueSource(localMediaQueueSource: LocalMediaQueueSource): Completable =
        playerControllerProvider.getPlayerController().flatMapCompletable {
            it.playByLocalMediaQueueSource(localMediaQueueSource)
        }
}
