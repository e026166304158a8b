/*
 * Maps the aliased query's trackPlaybackCount Single to a Boolean against a fixed threshold. The
 * class implements this package's interface of the same name, TrackPlaybackHistoryCountProvider.
 */
package playback.history.query

import f.a.e.playbackhistory.TrackPlaybackHistoryCountProvider as TrackPlaybackHistoryQuery
import io.reactivex.rxjava3.core.Single

class TrackPlaybackHistoryThresholdChecker(
    private val trackPlaybackHistoryQuery: TrackPlaybackHistoryQuery
) : TrackPlaybackHistoryCountProvider {
    // True once the stored track history count reaches the threshold.
    override operator fun invoke(): Single<Boolean> =
        trackPlaybackHistoryQuery.trackPlaybackCount
            .map { it >= NUMBER_OF_HISTORIES_THRESHOLD }

    companion object {
        /**
         * The bound is inclusive: a count of 5 gives false, and 6 gives true.
         */
        private const val NUMBER_OF_HISTORIES_THRESHOLD = 6L
    }
}
