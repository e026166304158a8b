package playback.history.command

import g.a.u.b.c_2

/**
 * Removes all playback history when called as an operator.
 */
interface PlaybackHistoryAction {
    operator fun invoke(): c_2
}
