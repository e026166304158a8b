/*
 * Serves TrackLabel results for a track id from TrackDetailSource, handing the getTrackDetails
 * call to deferFlowable as a lambda instead of calling it directly.
 */
package app.track.query

import app.playback.track.TrackLabel
import app.resources.deferFlowable
import app.track.TrackDetailSource
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class TrackDetailQueryProviderImpl(
  private val trackDetailQuery: TrackDetailSource,
) : TrackDetailQueryProvider {
  override fun loadTrackDetailQuery(trackId: String): Flowable<RealmResults<TrackLabel>> =
      deferFlowable { trackDetailQuery.getTrackDetails(trackId) }
}
