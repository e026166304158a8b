/*
 * Contract for a stream of current media tracks over time.
 */
package app.playback.queue.sync

import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Flowable

interface MaybeCurrentMediaTrackQuery {
    operator fun invoke(): Flowable<MediaTrack>
}
