package app.resources.mediaplayer.queue

import fm.awa.data.media_queue.dto.MediaPlayingState
import g.a.u.b.Flowable

/**
 * Invoked as a function to stream the current media playing state.
 */
interface MediaPlayingStateSource {
    operator fun invoke(): Flowable<MediaPlayingState>
}
