/*
 * Serves PlaybackTrack results for a track id from TrackQuery.getTracks, wrapped in deferFlowable
 * so that this helper decides when the lookup runs.
 */
package app.track.query

import app.playback.track.PlaybackTrack
import app.resources.deferFlowable
import app.track.TrackQuery
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class TrackQueryProviderImpl(
  private val trackQuery: TrackQuery,
) : TrackQueryProvider {
  override fun loadTrackQuery(trackId: String): Flowable<RealmResults<PlaybackTrack>> =
      deferFlowable { trackQuery.getTracks(trackId) }
}
