package app.track.query

import app.playback.track.TrackLabel
import g.a.u.b.j_2
import io.realm.RealmResults

/**
 * Like TrackQueryProvider, but yields TrackLabel values for the given trackId.
 */
interface TrackDetailQueryProvider {
  fun loadTrackDetailQuery(trackId: String): j_2<RealmResults<TrackLabel>>
}
