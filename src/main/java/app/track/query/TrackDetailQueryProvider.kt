/*
 * Declares a query that returns a Flowable of TrackLabel RealmResults for one track id.
 */
package app.track.query

import app.playback.track.TrackLabel
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface TrackDetailQueryProvider {
  fun loadTrackDetailQuery(trackId: String): Flowable<RealmResults<TrackLabel>>
}
