/*
 * Contract for recording a playlist-like play in history as a Completable.
 */
package playback.history.playlist

import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Completable

interface PlaylistHistoryRecorder {

    fun recordPlaylistHistory(mediaPlaylistId: String, mediaPlaylistType: MediaPlaylistType): Completable
}
