/*
 * Exposes the track play-history count as a Single and all track history entries as Realm results.
 */
package f.a.e.playbackhistory

import playback.history.TrackPlaybackHistory
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Single

interface TrackPlaybackHistoryCountProvider {
    val trackPlaybackCount: Single<Long>
    val trackPlaybackHistories: RealmResults<TrackPlaybackHistory>
}
