/*
 * Contract for loading a Cast queue built from several playlists around a selected track, a start
 * time and an autoplay flag.
 */
package app.cast.command

import fm.awa.data.media_queue.dto.MediaPlaylist
import io.reactivex.rxjava3.core.Completable

/**
 * 再生プレイリスト構築を行う
 */
interface CastQueueFactory {
    fun create(
        mediaPlaylists: List<MediaPlaylist>,
        selectedPlaylistIndex: Int,
        selectedTrackIndex: Int,
        startTime: Long,
        autoplay: Boolean
    ): Completable
}
