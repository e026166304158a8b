/*
 * Declares the read side of the media queue: a stream of the whole queue, plus single lookups of
 * position, paging, current playlist and current track, each of which may finish with no value.
 */
package app.media.queue

import fm.awa.data.media_queue.dto.MediaPaging
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaPosition
import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe

/**
 * getMediaQueue returns a Flowable, while the four per-field getters each return a Maybe.
 */
interface MediaQueueObservables {

    fun getMediaQueue(): Flowable<MediaQueue>

    fun getMediaPosition(): Maybe<MediaPosition>

    fun getMediaPaging(): Maybe<MediaPaging>

    fun getCurrentMediaPlaylist(): Maybe<MediaPlaylist>

    fun getCurrentMediaTrack(): Maybe<MediaTrack>
}
