/*
 * Contract invoked as a function to stream the current MediaTrack.
 */
package app.resources.mediaplayer.queue

import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Flowable

interface MediaTrackSource {
    operator fun invoke(): Flowable<MediaTrack>
}
