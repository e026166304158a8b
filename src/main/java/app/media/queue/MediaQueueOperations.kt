/*
 * Gathers the operations that change the play queue: setting and appending tracks, paging and
 * playlists, jumping and skipping, removing, restoring and moving tracks, and repeat and shuffle
 * modes. Every method returns an RxJava Completable, which reports only completion or an error and
 * never a value.
 */
package app.media.queue

import fm.awa.data.media_player.dto.RepeatMode
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.DeletedMediaTrack
import fm.awa.data.media_queue.dto.MediaPaging
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaTrack

import io.reactivex.rxjava3.core.Completable

/**
 * 再生キューを変更する操作を束ねたインターフェイス。
 */
interface MediaQueueOperations {
    fun setTracks(tracks: List<MediaTrack>): Completable

    fun setPaging(paging: MediaPaging): Completable

    fun setPlaylists(playlists: List<MediaPlaylist>): Completable

    fun playTrackAt(index: Int): Completable

    fun skipNext(): Completable
    fun skipPrevious(): Completable

    fun removeTrackRange(fromIndex: Int, toIndex: Int): Completable

    fun restoreDeletedTrack(deletedTrack: DeletedMediaTrack): Completable

    /**
     * The caller passes in the current mode. setRepeatMode below sets a given mode directly
     * instead.
     */
    fun cycleRepeatMode(current: RepeatMode): Completable
    fun setRepeatMode(mode: RepeatMode): Completable
    fun setShuffleMode(mode: ShuffleMode): Completable

    /**
     * These indexes are named as effective positions, unlike the plain index taken by playTrackAt
     * and insertPlaylistAt.
     */
    fun moveTrack(fromEffectiveIndex: Int, toEffectiveIndex: Int): Completable

    fun appendTracks(tracks: List<MediaTrack>): Completable

    fun insertPlaylistAt(index: Int, playlist: MediaPlaylist): Completable

    /** プレイリスト列・位置・ページング・シャッフルモードをまとめて復元する。 */
    fun restoreQueueState(
        playlists: List<MediaPlaylist>,
        activeIndex: Int,
        position: Int,
        paging: MediaPaging?,
        shuffleMode: ShuffleMode,
    ): Completable
}
