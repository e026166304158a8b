/*
 * Declares an invoke query that answers a yes/no question as a Single<Boolean>.
 */
package playback.history.query

import io.reactivex.rxjava3.core.Single

interface TrackPlaybackHistoryCountProvider {
    operator fun invoke(): Single<Boolean>
}
