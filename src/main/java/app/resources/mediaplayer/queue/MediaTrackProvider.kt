/*
 * Streams the current track from each media queue emission; Maybe.fromCallable turns a null
 * currentMediaTrack into an empty result, so a queue with no current track emits nothing.
 */
package app.resources.mediaplayer.queue

import app.media.queue.MediaQueueObservables
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe

class MediaTrackProvider(val mediaQueueQuery: MediaQueueObservables) : MediaTrackSource {
    override fun invoke(): Flowable<MediaTrack> = mediaQueueQuery.getMediaQueue().flatMapMaybe { queue ->
        Maybe.fromCallable { queue.currentMediaTrack }
    }
}
