package app.track.query

import app.playback.track.PlaybackTrack
import g.a.u.b.j_2
import io.realm.RealmResults

/**
 * Returns PlaybackTrack results for one trackId, wrapped in j_2 and RealmResults.
 */
interface TrackQueryProvider {
  fun loadTrackQuery(trackId: String): j_2<RealmResults<PlaybackTrack>>
}
