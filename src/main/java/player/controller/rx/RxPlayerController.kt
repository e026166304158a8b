/*
 * Declares the reactive command surface that RxPlayerControllerImpl fulfils by forwarding to a
 * PlayerController. It mirrors most PlayerController commands with the same Completable result,
 * but renames several parameters and has no pause, resume, endAndNext or release.
 */
package player.controller.rx

import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_player.dto.PlaybackMode
import fm.awa.data.media_queue.dto.DeletedMediaTrack
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.LocalMediaQueueSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import fm.awa.data.player_controller.dto.RadioMediaQueueSource

import io.reactivex.rxjava3.core.Completable

interface RxPlayerController {

    fun connect(): Completable

    /**
     * Position is in milliseconds, the unit of PlayerController.seekToPosition's positionInMillis.
     */
    fun seekToPosition(positionMs: Long): Completable

    fun stop(): Completable

    fun playByMediaQueueSource(mediaQueueSource: MediaQueueSource): Completable

    fun playByLocalMediaQueueSource(localMediaQueueSource: LocalMediaQueueSource): Completable

    fun playByRadioMediaQueueSource(radioMediaQueueSource: RadioMediaQueueSource): Completable

    /**
     * range is forwarded as PlayerController's capacity argument. For example, position 5 with
     * range 20 becomes syncMediaTrackByPosition(5, 20) on the controller.
     */
    fun syncMediaTrackByPosition(position: Int, range: Int): Completable

    fun skipToNext(): Completable

    fun skipToPrev(): Completable

    fun deleteMediaTrackByIndex(index: Int): Completable

    fun moveTrack(fromIndex: Int, toIndex: Int): Completable

    fun clearMediaQueue(): Completable

    fun loadMoreMediaTracksIfNeeded(): Completable

    /**
     * キューへ楽曲を追加する
     */
    fun addToNextTrack(
        trackIds: List<String>,
        mediaPlaylistId: String?,
        mediaPlaylistType: MediaPlaylistType?,
        interactionLogId: LogId?
    ): Completable

    /**
     * キューへ楽曲を追加する
     */
    fun addToLastTrack(
        trackIds: List<String>,
        mediaPlaylistId: String?,
        mediaPlaylistType: MediaPlaylistType?,
        interactionLogId: LogId?
    ): Completable

    fun toggleResumePause(): Completable

    fun undoDeletedTrack(
        deletedTrack: DeletedMediaTrack
    ): Completable

    /**
     * Takes a playlist index and then a track index, and both are passed through unchanged.
     */
    fun skipToIndexes(mediaPlaylistIndex: Int, mediaTrackIndex: Int): Completable

    fun rewindOrSkipToPrev(): Completable

    fun rotateRepeatMode(): Completable

    fun rotateShuffleMode(): Completable

    fun setPlaybackMode(
        playbackMode: PlaybackMode,
        shouldRestart: Boolean
    ): Completable
}
