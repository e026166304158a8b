package playback.history.query

import g.a.u.b.y

/**
 * Answers yes or no; TrackPlaybackHistoryThresholdChecker holds the rule.
 */
interface TrackPlaybackHistoryCountProvider {
    operator fun invoke(): y<Boolean>
}
