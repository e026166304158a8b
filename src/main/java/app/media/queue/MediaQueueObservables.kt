package app.media.queue

import fm.awa.data.media_queue.dto.MediaPaging
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaPosition
import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.data.media_queue.dto.MediaTrack
import g.a.u.b.j_2
import g.a.u.b.o_2

/**
 * getMediaQueue returns a j_2, while the four per-field getters each return an o_2.
 */
internal interface MediaQueueObservables {

    fun getMediaQueue(): j_2<MediaQueue>

    fun getMediaPosition(): o_2<MediaPosition>

    fun getMediaPaging(): o_2<MediaPaging>

    fun getCurrentMediaPlaylist(): o_2<MediaPlaylist>

    fun getCurrentMediaTrack(): o_2<MediaTrack>
}
