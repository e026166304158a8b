package app.player4

import fm.awa.data.media_queue.dto.MediaTrack
import g.a.u.b.c_2

/**
 * TrackLoader: trackを読み込むinterface
 */
interface TrackLoader {
    /**
     * position is an Int here, while seekTo takes a Long.
     */
    fun loadTrack(
        uri: String,
        position: Int,
        mediaTrack: MediaTrack,
    ): c_2

    fun stop(): c_2

    fun seekTo(position: Long): c_2
}
