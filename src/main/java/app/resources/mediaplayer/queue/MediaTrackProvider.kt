package app.resources.mediaplayer.queue

import app.media.queue.MediaQueueObservables
import fm.awa.data.media_queue.dto.MediaTrack
import g.a.u.b.Flowable
import g.a.u.b.Maybe

class MediaTrackProvider(val mediaQueueQuery: MediaQueueObservables) : MediaTrackSource {
    /**
     * A queue with no current track emits nothing, since Maybe.fromCallable completes empty on
     * null.
     */
    override fun invoke(): Flowable<MediaTrack> = mediaQueueQuery.observe().flatMapMaybe { queue ->
        Maybe.fromCallable { queue.currentMediaTrack }
    }
}
