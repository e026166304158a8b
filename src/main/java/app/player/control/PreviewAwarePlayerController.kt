/*
 * Wraps an RxPlayerController so that playback commands also stop a running preview, and checks
 * queue sources before playing them. Each play call is deferred: an empty source list fails with
 * NoTracksToPlayException, otherwise the wrapped controller plays it, andLazy chains a deferred
 * stop-preview step, and failures go to Timber and AnalyticsLogger. Skip, seek and resume/pause
 * get the same stop-preview chaining, while queue edits and mode changes pass straight through.
 */
package app.player.control

import app.analytics.tracking.AnalyticsLogger
import player.controller.rx.RxPlayerController
import app.preview.player.facade.PlayerFacade
import app.preview.player.repository.PreviewPlayerInfoRepository
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.andLazy
import fm.awa.data.exception.IllegalMediaQueueSourceException
import fm.awa.data.exception.NoTracksToPlayException
import fm.awa.data.logging.dto.CustomEvent
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_player.dto.PlaybackMode
import fm.awa.data.media_queue.dto.DeletedMediaTrack
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.LocalMediaQueueSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import fm.awa.data.player_controller.dto.RadioMediaQueueSource
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber

/**
 * Every RxPlayerController call reaches playerControllerApi, and previewPlayerApi is used only to
 * stop the preview when the repository reports it playing.
 */
class PreviewAwarePlayerController(
        private val playerControllerApi: RxPlayerController,
        private val previewPlayerInfoRepository: PreviewPlayerInfoRepository,
        private val previewPlayerApi: PlayerFacade,
        private val firebaseAnalyticsApi: AnalyticsLogger
) : PlayerControllerFacade {

    // RxPlayerController

    override fun playByMediaQueueSource(mediaQueueSource: MediaQueueSource): Completable = Completable.defer { createPlayByMediaQueueSourceCompletable(mediaQueueSource) }

    /**
     * Wrapping in defer makes the empty-source check and the delegate call run on each
     * subscription, not when this method is called.
     */
    override fun playByRadioMediaQueueSource(radioMediaQueueSource: RadioMediaQueueSource): Completable = Completable.defer { createPlayByRadioMediaQueueSourceCompletable(radioMediaQueueSource) }

    override fun playByLocalMediaQueueSource(localMediaQueueSource: LocalMediaQueueSource): Completable = Completable.defer { createPlayByLocalMediaQueueSourceCompletable(localMediaQueueSource) }

    /**
     * This and the other one-line overrides forward unchanged and leave a playing preview alone.
     */
    override fun loadMoreMediaTracksIfNeeded(): Completable = playerControllerApi.loadMoreMediaTracksIfNeeded()

    override fun stop(): Completable = playerControllerApi.stop()

    override fun deleteMediaTrackByIndex(index: Int) = playerControllerApi.deleteMediaTrackByIndex(index)

    override fun undoDeletedTrack(mediaTrack: DeletedMediaTrack) = playerControllerApi.undoDeletedTrack(mediaTrack)

    override fun rotateRepeatMode() = playerControllerApi.rotateRepeatMode()

    /**
     * The main controller acts first, and andLazy attaches the stop-preview step, whose repository
     * read is deferred until that step is subscribed.
     */
    override fun rewindOrSkipToPrev(): Completable {

        return playerControllerApi.rewindOrSkipToPrev()
                .andLazy { createStopPreviewCompletable() }
    }

    override fun skipToIndexes(fromIndex: Int, toIndex: Int): Completable {

        return playerControllerApi.skipToIndexes(fromIndex, toIndex)
                .andLazy { createStopPreviewCompletable() }
    }

    override fun skipToNext(): Completable {

        return playerControllerApi.skipToNext()
                .andLazy { createStopPreviewCompletable() }
    }

    override fun skipToPrev(): Completable {

        return playerControllerApi.skipToPrev()
                .andLazy { createStopPreviewCompletable() }
    }

    /**
     * Seeking is handled like the skip commands, so the preview check becomes part of the same
     * Completable.
     */
    override fun seekToPosition(position: Long): Completable {

        return playerControllerApi.seekToPosition(position)
                .andLazy { createStopPreviewCompletable() }
    }

    /**
     * Unlike seekToPosition, syncing a track position forwards without the stop-preview step.
     */
    override fun syncMediaTrackByPosition(index: Int, position: Int)= playerControllerApi.syncMediaTrackByPosition(index, position)

    /**
     * Toggling resume or pause chains the same stop-preview step as the skip commands.
     */
    override fun toggleResumePause(): Completable {

        return playerControllerApi.toggleResumePause()
                .andLazy { createStopPreviewCompletable() }
    }

    override fun setPlaybackMode(playbackMode: PlaybackMode, isEnabled: Boolean)= playerControllerApi.setPlaybackMode(playbackMode, isEnabled)

    override fun rotateShuffleMode()= playerControllerApi.rotateShuffleMode()

    override fun addToLastTrack(mediaTrackIds: List<String>, mediaPlaylistSourceId: String?, mediaPlaylistType: MediaPlaylistType?, accessId: LogId?)= playerControllerApi.addToLastTrack(mediaTrackIds, mediaPlaylistSourceId, mediaPlaylistType, accessId)

    override fun addToNextTrack(mediaTrackIds: List<String>, mediaPlaylistSourceId: String?, mediaPlaylistType: MediaPlaylistType?, accessId: LogId?)= playerControllerApi.addToNextTrack(mediaTrackIds, mediaPlaylistSourceId, mediaPlaylistType, accessId)

    override fun clearMediaQueue()= playerControllerApi.clearMediaQueue()

    override fun connect(): Completable = playerControllerApi.connect()

    override fun moveTrack(fromIndex: Int, toIndex: Int)= playerControllerApi.moveTrack(fromIndex, toIndex)

    private fun createPlayByLocalMediaQueueSourceCompletable(localMediaQueueSource: LocalMediaQueueSource): Completable {
        // An empty source list returns the error before the wrapped controller is called, and
        // since doOnError sits only on the later chain, this case sends no analytics event.
        if (localMediaQueueSource.localMediaPlaylistSources.isEmpty()) return Completable.error(NoTracksToPlayException())

        return playerControllerApi.playByLocalMediaQueueSource(localMediaQueueSource)
                .andLazy { createStopPreviewCompletable() }
                .doOnError { sendIllegalMediaQueueSource(it, localMediaQueueSource.toString()) }
    }

    private fun createPlayByMediaQueueSourceCompletable(mediaQueueSource: MediaQueueSource): Completable {
        // Same shape as the local and radio variants: a source with zero mediaPlaylistSources
        // yields an error without touching the preview.
        if (mediaQueueSource.mediaPlaylistSources.isEmpty()) return Completable.error(NoTracksToPlayException())

        return playerControllerApi.playByMediaQueueSource(mediaQueueSource)
                .andLazy { createStopPreviewCompletable() }
                .doOnError { sendIllegalMediaQueueSource(it, mediaQueueSource.toString()) }
    }

    private fun createPlayByRadioMediaQueueSourceCompletable(radioMediaQueueSource: RadioMediaQueueSource): Completable {
        if (radioMediaQueueSource.radioMediaPlaylistSources.isEmpty()) return Completable.error(NoTracksToPlayException())

        // doOnError is attached after andLazy and reports the source's toString as the type
        // string.
        return playerControllerApi.playByRadioMediaQueueSource(radioMediaQueueSource)
                .andLazy { createStopPreviewCompletable() }
                .doOnError { sendIllegalMediaQueueSource(it, radioMediaQueueSource.toString()) }
    }


    private fun createStopPreviewCompletable(): Completable = Completable.defer { stopPreviewIfPlaying() }

    /**
     * Reads the repository each time it runs, and when no info is stored, orFalse turns the null
     * into false so nothing is stopped.
     */
    private fun stopPreviewIfPlaying(): Completable {
        val previewPlayerInfo = previewPlayerInfoRepository.get()

        return if (previewPlayerInfo?.isPlaying.orFalse()) previewPlayerApi.stop() else Completable.complete()
    }

    /**
     * 不正なキューソースのエラーをログに残し、カスタムイベントを送信する
     */
    private fun sendIllegalMediaQueueSource(throwable: Throwable, type: String) {
        // Logs at debug level with the original throwable wrapped as the cause, next to the source
        // description.
        Timber.d(IllegalMediaQueueSourceException(type, throwable))
        // The analytics event carries only the source description, not the throwable.
        firebaseAnalyticsApi.logCustomEvent(CustomEvent.ForIllegalMediaQueueSource(type))
    }
}
