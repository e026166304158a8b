package playback.history.command

import g.a.u.b.c_2

/**
 * Removes all track playback history when called as an operator.
 */
interface TrackPlaybackHistoryAction {
    operator fun invoke(): c_2
}
