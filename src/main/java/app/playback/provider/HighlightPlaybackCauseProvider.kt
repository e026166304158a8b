/*
 * Contract for a stream of HighlightPlaybackCause, obtained by calling invoke().
 */
package app.playback.provider

import app.playback.cause.HighlightPlaybackCause
import io.reactivex.rxjava3.core.Flowable

interface HighlightPlaybackCauseProvider {
    operator fun invoke(): Flowable<HighlightPlaybackCause>
}
