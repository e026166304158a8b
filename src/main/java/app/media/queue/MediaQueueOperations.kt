package app.media.queue

import fm.awa.data.media_player.dto.RepeatMode
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.DeletedMediaTrack
import fm.awa.data.media_queue.dto.MediaPaging
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaTrack

import g.a.u.b.c_2

/**
 * 再生キューを変更する操作を束ねたインターフェイス。
 */
interface MediaQueueOperations {
    fun setTracks(tracks: List<MediaTrack>): c_2

    fun setPaging(paging: MediaPaging): c_2

    fun setPlaylists(playlists: List<MediaPlaylist>): c_2

    fun playTrackAt(index: Int): c_2

    fun skipNext(): c_2
    fun skipPrevious(): c_2

    fun removeTrackRange(fromIndex: Int, toIndex: Int): c_2

    fun restoreDeletedTrack(deletedTrack: DeletedMediaTrack): c_2

    /**
     * Takes the mode to move on from as an argument. Use setRepeatMode to set a specific mode
     * directly.
     */
    fun cycleRepeatMode(current: RepeatMode): c_2
    fun setRepeatMode(mode: RepeatMode): c_2
    fun setShuffleMode(mode: ShuffleMode): c_2

    /**
     * Both positions are effective indexes, named apart from the plain indexes taken by
     * playTrackAt and removeTrackRange.
     */
    fun moveTrack(fromEffectiveIndex: Int, toEffectiveIndex: Int): c_2

    fun appendTracks(tracks: List<MediaTrack>): c_2

    fun insertPlaylistAt(index: Int, playlist: MediaPlaylist): c_2

    /** プレイリスト列・位置・ページング・シャッフルモードをまとめて復元する。 */
    fun restoreQueueState(
        playlists: List<MediaPlaylist>,
        activeIndex: Int,
        position: Int,
        paging: MediaPaging,
        shuffleMode: ShuffleMode,
    ): c_2
}
