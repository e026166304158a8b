package app.playback.provider

import app.playback.cause.HighlightPlaybackCause
import g.a.u.b.j_2

/**
 * Stream of the reason the current track does or does not play as a highlight.
 */
interface HighlightPlaybackCauseProvider {
    operator fun invoke(): j_2<HighlightPlaybackCause>
}
