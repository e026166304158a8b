/*
 * Contract invoked as a function to stream MediaPlayingState snapshots.
 */
package app.resources.mediaplayer.queue

import fm.awa.data.media_queue.dto.MediaPlayingState
import io.reactivex.rxjava3.core.Flowable

interface MediaPlayingStateSource {
    operator fun invoke(): Flowable<MediaPlayingState>
}
