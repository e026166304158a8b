package app.track.query

import app.playback.track.PlaybackTrack
import app.resources.deferFlowable
import app.track.TrackQuery
import g.a.u.b.j_2
import io.realm.RealmResults

class TrackQueryProviderImpl(
  private val trackQuery: TrackQuery,
) : TrackQueryProvider {
  /**
   * getTracks is wrapped in a lambda for deferFlowable, not called here.
   */
  override fun loadTrackQuery(trackId: String): j_2<RealmResults<PlaybackTrack>> =
      deferFlowable { trackQuery.getTracks(trackId) }
}
