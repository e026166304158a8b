package playback.history.playlist

import fm.awa.data.media_queue.dto.MediaPlaylistType
import g.a.u.b.c_2

interface PlaylistHistoryRecorder {

    /**
     * Records a history entry picked by the playlist's base type and subtype.
     */
    fun recordPlaylistHistory(mediaPlaylistId: String, mediaPlaylistType: MediaPlaylistType): c_2
}
