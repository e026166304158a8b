/*
 * Maps the media queue stream to a stream of each queue's current track.
 */
package app.playback.queue.sync

import app.media.queue.MediaQueueObservables
import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import java.util.concurrent.Callable

class CurrentMediaTrackProvider(
    private val mediaQueueQuery: MediaQueueObservables
) : MaybeCurrentMediaTrackQuery {

    override fun invoke(): Flowable<MediaTrack> {
        // flatMapMaybe skips queues with no current track. For example, queues A, B (no track) and
        // C emit only the tracks of A and C.
        return mediaQueueQuery.getMediaQueue().flatMapMaybe { mapToCurrentTrack(it) }
    }

    companion object {

        private fun mapToCurrentTrack(queue: MediaQueue): Maybe<MediaTrack> {
            // Maybe.fromCallable completes empty when the callable returns null, instead of
            // emitting.
            return Maybe.fromCallable(Callable { currentTrackOf(queue) })
        }

        private fun currentTrackOf(mediaQueue: MediaQueue): MediaTrack? {
            return mediaQueue.currentMediaTrack
        }
    }
}
