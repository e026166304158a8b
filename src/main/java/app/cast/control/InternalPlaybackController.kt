/*
 * Routes each playback command to one of three controllers (radio, local tracks or normal), chosen
 * by the base type of the current media playlist. Nearly every method reads currentController,
 * logs the chosen controller's name with the command, then forwards the call. The three playBy
 * methods instead go straight to a fixed controller, wrapped in the notification controller's
 * deferUpdate. The lookup runs per command, so a change of playlist type between commands
 * redirects the next one without any stored state.
 */
package app.cast.control

import app.playback.notify.v2.PlaybackActionSet
import app.playback.notify.v2.PlayerControllerContract
import app.playback.notify.v2.PlayerControllerListener
import app.media.notification.MediaNotificationController
import app.playback.queue.sync.CurrentMediaPlaylistQuery
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_player.dto.PlaybackMode
import fm.awa.data.media_queue.dto.DeletedMediaTrack
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.LocalMediaQueueSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import fm.awa.data.player_controller.dto.RadioMediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class InternalPlaybackController(
    private val mediaNotificationManager: MediaNotificationController,
    private val localPlayerController: PlaybackActionSet,
    private val normalPlayerController: PlayerControllerContract,
    private val radioPlayerController: PlayerControllerListener,
    private val getCurrentMediaPlaylist: CurrentMediaPlaylistQuery
) : PlaybackController {

    /**
     * Fixed label for this router; the logs below print the chosen delegate's own name instead.
     */
    override val name: String = "InternalPlayerController"

    /**
     * This is a getter, so each command runs a fresh playlist query. If that query yields no
     * playlist, the normal controller is used.
     */
    private val currentController: Single<PlaybackController> get() {
        return getCurrentMediaPlaylist().map { selectController(it) }.defaultIfEmpty(normalPlayerController)
    }

    /**
     * Every forwarding method below follows this pattern: the info log is written once the
     * delegate is resolved, and the returned Completable ends when the delegate's Completable
     * does.
     */
    override fun toggleResumePause(): Completable = currentController.doOnSuccess { Timber.i("${it.name} - toggleResumePause") }.flatMapCompletable { it.toggleResumePause() }

    override fun seekToPosition(position: Long): Completable = currentController.doOnSuccess { Timber.i("${it.name} - seekToPosition") }.flatMapCompletable { it.seekToPosition(position) }

    override fun skipToNext(): Completable = currentController.doOnSuccess { Timber.i("${it.name} - skipToNext") }.flatMapCompletable { it.skipToNext() }

    override fun resume(): Completable = currentController.doOnSuccess { Timber.i("${it.name} - resume") }.flatMapCompletable { it.resume() }

    override fun skipToPrev(): Completable = currentController.doOnSuccess { Timber.i("${it.name} - skipToPrev") }.flatMapCompletable { it.skipToPrev() }

    override fun undoDeletedTrack(deletedTrack: DeletedMediaTrack): Completable = currentController.doOnSuccess { Timber.i("${it.name} - undoDeletedTrack") }.flatMapCompletable { it.undoDeletedTrack(deletedTrack) }

    override fun rewindOrSkipToPrev(): Completable = currentController.doOnSuccess { Timber.i("${it.name} - rewindOrSkipToPrev") }.flatMapCompletable { it.rewindOrSkipToPrev() }

    override fun rotateShuffleMode(): Completable = currentController.doOnSuccess { Timber.i("${it.name} - rotateShuffleMode") }.flatMapCompletable { it.rotateShuffleMode() }

    /**
     * The index is passed to the delegate as given, with no range check here.
     */
    override fun deleteMediaTrackByIndex(mediaTrackIndex: Int): Completable = currentController.doOnSuccess { Timber.i("${it.name} - deleteMediaTrackByIndex") }.flatMapCompletable { it.deleteMediaTrackByIndex(mediaTrackIndex) }

    override fun skipToIndexes(mediaPlaylistIndex: Int, mediaTrackIndex: Int): Completable = currentController.doOnSuccess { Timber.i("${it.name} - skipToIndexes") }.flatMapCompletable { it.skipToIndexes(mediaPlaylistIndex, mediaTrackIndex) }

    /**
     * Position and range are forwarded untouched to whichever controller owns the current
     * playlist.
     */
    override fun syncMediaTrackByPosition(position: Int, range: Int): Completable = currentController.doOnSuccess { Timber.i("${it.name} - syncMediaTrackByPosition") }.flatMapCompletable { it.syncMediaTrackByPosition(position, range) }

    override fun clearMediaQueue(): Completable = currentController.doOnSuccess { Timber.i("${it.name} - clearMediaQueue") }.flatMapCompletable { it.clearMediaQueue() }

    /**
     * Track ids and the nullable playlist details pass through unchanged, so the delegate decides
     * how null values are treated.
     */
    override fun addToNextTrack(
        trackIds: List<String>,
        mediaPlaylistId: String?,
        mediaPlaylistType: MediaPlaylistType?,
        interactionLogId: LogId?
    ): Completable {
        return currentController.doOnSuccess { Timber.i("${it.name} - addToNextTrack") }.flatMapCompletable { it.addToNextTrack(trackIds, mediaPlaylistId, mediaPlaylistType, interactionLogId) }
    }

    override fun addToLastTrack(
        trackIds: List<String>,
        mediaPlaylistId: String?,
        mediaPlaylistType: MediaPlaylistType?,
        interactionLogId: LogId?
    ): Completable {
        return currentController.doOnSuccess { Timber.i("${it.name} - addToLastTrack") }.flatMapCompletable { it.addToLastTrack(trackIds, mediaPlaylistId, mediaPlaylistType, interactionLogId) }
    }

    override fun setPlaybackMode(playbackMode: PlaybackMode, shouldRestart: Boolean): Completable = currentController.doOnSuccess { Timber.i("${it.name} - setPlaybackMode") }.flatMapCompletable { it.setPlaybackMode(playbackMode, shouldRestart) }

    override fun pause(): Completable = currentController.doOnSuccess { Timber.i("${it.name} - pause") }.flatMapCompletable { it.pause() }

    /**
     * play is declared by PlaybackController, so each of the three delegates provides it.
     */
    override fun play(): Completable = currentController.doOnSuccess { Timber.i("${it.name} - play") }.flatMapCompletable { it.play() }

    override fun moveTrack(fromIndex: Int, toIndex: Int): Completable = currentController.doOnSuccess { Timber.i("${it.name} - moveTrack") }.flatMapCompletable { it.moveTrack(fromIndex, toIndex) }

    /**
     * Starting a normal queue targets the normal controller whatever the current playlist type is,
     * and writes no routing log.
     */
    override fun playByMediaQueueSource(mediaQueueSource: MediaQueueSource): Completable = mediaNotificationManager.deferUpdate { normalPlayerController.playByMediaQueueSource(mediaQueueSource) }

    override fun loadMoreMediaTracksIfNeeded(): Completable = currentController.doOnSuccess { Timber.i("${it.name} - loadMoreMediaTracksIfNeeded") }.flatMapCompletable { it.loadMoreMediaTracksIfNeeded() }

    override fun stop(): Completable = currentController.doOnSuccess { Timber.i("${it.name} - stop") }.flatMapCompletable { it.stop() }

    override fun rotateRepeatMode(): Completable = currentController.doOnSuccess { Timber.i("${it.name} - rotateRepeatMode") }.flatMapCompletable { it.rotateRepeatMode() }

    /**
     * Radio queues go directly to the radio controller, also wrapped in deferUpdate.
     */
    override fun playByRadioMediaQueueSource(radioMediaQueueSource: RadioMediaQueueSource): Completable = mediaNotificationManager.deferUpdate { radioPlayerController.playByRadioMediaQueueSource(radioMediaQueueSource) }

    /**
     * Local-track queues go directly to the local controller.
     */
    override fun playByLocalMediaQueueSource(localMediaQueueSource: LocalMediaQueueSource): Completable = mediaNotificationManager.deferUpdate { localPlayerController.playByLocalMediaQueueSource(localMediaQueueSource) }

    override fun endAndNext(): Completable = currentController.doOnSuccess { Timber.i("${it.name} - endAndNext") }.flatMapCompletable { it.endAndNext() }

    /**
     * connect and release are routed like other commands, so they reach only the controller for
     * the current playlist type.
     */
    override fun connect(): Completable = currentController.doOnSuccess { Timber.i("${it.name} - connect") }.flatMapCompletable { it.connect() }

    override fun release(): Completable = currentController.doOnSuccess { Timber.i("${it.name} - release") }.flatMapCompletable { it.release() }

    /**
     * For example, a playlist whose base type is RADIO gives the radio controller and LOCAL_TRACKS
     * gives the local one. Every other base type falls through to the normal controller.
     */
    private fun selectController(playlist: MediaPlaylist): PlaybackController {
        return when (playlist.mediaPlaylistType.baseType) {
            MediaPlaylistType.BaseType.RADIO -> radioPlayerController
            MediaPlaylistType.BaseType.LOCAL_TRACKS -> localPlayerController
            else -> normalPlayerController
        }
    }
}
