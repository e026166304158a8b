/*
 * Declares the command set of a media player controller: connecting, seeking, pausing, stopping,
 * starting playback from three kinds of queue source, moving through and editing the queue, and
 * switching repeat, shuffle and playback modes. Each command returns a Completable, so callers
 * learn of success or failure by subscribing. RxPlayerControllerImpl reaches an instance through
 * PlayerControllerProvider.
 */
package player.controller.api

import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_player.dto.PlaybackMode
import fm.awa.data.media_queue.dto.DeletedMediaTrack
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.LocalMediaQueueSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import fm.awa.data.player_controller.dto.RadioMediaQueueSource

import io.reactivex.rxjava3.core.Completable

/**
 * Every command returns Completable; RxPlayerControllerImpl hands these values back to its callers without
 * change.
 */
interface PlayerController {
    /**
     * RxPlayerControllerImpl.connect does not call this method. It only waits for the provider to
     * emit a controller.
     */
    fun connect(): Completable

    fun seekToPosition(positionInMillis: Long): Completable

    /**
     * pause, resume, endAndNext and release have no counterpart in RxPlayerController, so they are
     * reached only by calling this interface directly.
     */
    fun pause(): Completable

    fun stop(): Completable

    fun playByMediaQueueSource(source: MediaQueueSource): Completable

    fun playByLocalMediaQueueSource(source: LocalMediaQueueSource): Completable

    fun playByRadioMediaQueueSource(source: RadioMediaQueueSource): Completable

    /**
     * RxPlayerController passes its range argument here as capacity, by position.
     */
    fun syncMediaTrackByPosition(position: Int, capacity: Int): Completable

    fun skipToIndexes(mediaPlaylistIndex: Int, mediaTrackIndex: Int): Completable

    fun skipToNext(): Completable

    fun skipToPrev(): Completable

    /**
     * RxPlayerController names this argument index and forwards it unchanged.
     */
    fun deleteMediaTrackByIndex(indexToBeDeleted: Int): Completable

    fun moveTrack(fromIndex: Int, toIndex: Int): Completable

    fun clearMediaQueue(): Completable

    fun loadMoreMediaTracksIfNeeded(): Completable

    /**
     * キューへ楽曲を追加する
     */
    fun addToNextTrack(
        mediaTrackIdOfInteractionEntityValues: List<String>,
        mediaPlaylistIdOfInteractions: String?,
        mediaPlaylistTypeOfInteractions: MediaPlaylistType?,
        interactionLogId: LogId?
    ): Completable

    /**
     * キューへ楽曲を追加する
     */
    fun addToLastTrack(
        mediaTrackIdOfInteractionEntityValues: List<String>,
        mediaPlaylistIdOfInteractions: String?,
        mediaPlaylistTypeOfInteractions: MediaPlaylistType?,
        interactionLogId: LogId?
    ): Completable

    fun toggleResumePause(): Completable

    fun undoDeletedTrack(
        undoDeletedTrack: fm.awa.data.media_queue.dto.DeletedMediaTrack
    ): Completable

    fun rewindOrSkipToPrev(): Completable

    fun resume(): Completable

    /**
     * Ends the current track and moves on to the next one, as when playback of a track stops.
     */
    fun endAndNext(): Completable

    fun rotateRepeatMode(): Completable

    fun rotateShuffleMode(): Completable

    fun setPlaybackMode(
        playbackMode: PlaybackMode,
        shouldRestart: Boolean
    ): Completable

    fun release(): Completable
}
