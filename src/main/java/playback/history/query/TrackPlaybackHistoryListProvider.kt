/*
 * Declares an invoke query that emits RealmResults of TrackPlaybackHistory through a Flowable.
 */
package playback.history.query

import playback.history.TrackPlaybackHistory
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface TrackPlaybackHistoryListProvider {
    operator fun invoke(): Flowable<RealmResults<TrackPlaybackHistory>>
}
