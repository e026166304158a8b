package player.controller.rx

import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_player.dto.PlaybackMode
import fm.awa.data.media_queue.dto.DeletedMediaTrack
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.LocalMediaQueueSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import fm.awa.data.player_controller.dto.RadioMediaQueueSource

import g.a.u.b.c_2

/**
 * Mirrors PlayerController minus pause and release; each method forwards to the same-named one
 * there with arguments unchanged.
 */
interface RxPlayerController {

    /**
     * Implemented without calling PlayerController.connect.
     */
    fun connect(): c_2

    /**
     * Milliseconds, passed as PlayerController's positionInMillis without conversion.
     */
    fun seekToPosition(positionMs: Long): c_2

    fun stop(): c_2

    fun playByMediaQueueSource(mediaQueueSource: MediaQueueSource): c_2

    fun playByLocalMediaQueueSource(localMediaQueueSource: LocalMediaQueueSource): c_2

    fun playByRadioMediaQueueSource(radioMediaQueueSource: RadioMediaQueueSource): c_2

    /**
     * range is handed to PlayerController as capacity.
     */
    fun syncMediaTrackByPosition(position: Int, range: Int): c_2

    fun skipToNext(): c_2

    fun skipToPrev(): c_2

    fun deleteMediaTrackByIndex(index: Int): c_2

    fun moveTrack(fromIndex: Int, toIndex: Int): c_2

    fun clearMediaQueue(): c_2

    fun loadMoreMediaTracksIfNeeded(): c_2

    /**
     * キューへ楽曲を追加する
     */
    fun addToNextTrack(
        trackIds: List<String>,
        mediaPlaylistId: String?,
        mediaPlaylistType: MediaPlaylistType?,
        interactionLogId: LogId?
    ): c_2

    /**
     * キューへ楽曲を追加する
     */
    fun addToLastTrack(
        trackIds: List<String>,
        mediaPlaylistId: String?,
        mediaPlaylistType: MediaPlaylistType?,
        interactionLogId: LogId?
    ): c_2

    fun toggleResumePause(): c_2

    fun undoDeletedTrack(
        deletedTrack: DeletedMediaTrack
    ): c_2

    /**
     * Playlist index first, then track index; both are Int, so a swap compiles silently.
     */
    fun skipToIndexes(mediaPlaylistIndex: Int, mediaTrackIndex: Int): c_2

    fun rewindOrSkipToPrev(): c_2

    fun rotateRepeatMode(): c_2

    fun rotateShuffleMode(): c_2

    fun setPlaybackMode(
        playbackMode: PlaybackMode,
        shouldRestart: Boolean
    ): c_2
}
