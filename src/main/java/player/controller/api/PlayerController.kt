package player.controller.api

import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_player.dto.PlaybackMode
import fm.awa.data.media_queue.dto.DeletedMediaTrack
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.LocalMediaQueueSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import fm.awa.data.player_controller.dto.RadioMediaQueueSource

import g.a.u.b.c_2

/**
 * Every command returns c_2; RxPlayerControllerImpl hands these values back to its callers without
 * change.
 */
interface PlayerController {
    /**
     * RxPlayerControllerImpl never calls this; its connect applies v to the provider's result
     * instead.
     */
    fun connect(): c_2

    fun seekToPosition(positionInMillis: Long): c_2

    /**
     * RxPlayerController declares no pause, so RxPlayerControllerImpl never forwards it.
     */
    fun pause(): c_2

    fun stop(): c_2

    fun playByMediaQueueSource(source: MediaQueueSource): c_2

    fun playByLocalMediaQueueSource(source: LocalMediaQueueSource): c_2

    fun playByRadioMediaQueueSource(source: RadioMediaQueueSource): c_2

    /**
     * RxPlayerControllerImpl passes its range argument here as capacity.
     */
    fun syncMediaTrackByPosition(position: Int, capacity: Int): c_2

    fun skipToIndexes(mediaPlaylistIndex: Int, mediaTrackIndex: Int): c_2

    fun skipToNext(): c_2

    fun skipToPrev(): c_2

    fun deleteMediaTrackByIndex(indexToBeDeleted: Int): c_2

    fun moveTrack(fromIndex: Int, toIndex: Int): c_2

    fun clearMediaQueue(): c_2

    fun loadMoreMediaTracksIfNeeded(): c_2

    /**
     * キューへ楽曲を追加する
     */
    fun addToNextTrack(
        mediaTrackIdOfInteractionEntityValues: List<String>,
        mediaPlaylistIdOfInteractions: String?,
        mediaPlaylistTypeOfInteractions: MediaPlaylistType?,
        interactionLogId: LogId?
    ): c_2

    /**
     * キューへ楽曲を追加する
     */
    fun addToLastTrack(
        mediaTrackIdOfInteractionEntityValues: List<String>,
        mediaPlaylistIdOfInteractions: String?,
        mediaPlaylistTypeOfInteractions: MediaPlaylistType?,
        interactionLogId: LogId?
    ): c_2

    fun toggleResumePause(): c_2

    fun undoDeletedTrack(
        undoDeletedTrack: fm.awa.data.media_queue.dto.DeletedMediaTrack
    ): c_2

    fun rewindOrSkipToPrev(): c_2

    fun rotateRepeatMode(): c_2

    fun rotateShuffleMode(): c_2

    fun setPlaybackMode(
        playbackMode: PlaybackMode,
        shouldRestart: Boolean
    ): c_2

    /**
     * Like pause, release is not declared in RxPlayerController and is never forwarded by its
     * implementation.
     */
    fun release(): c_2
}
