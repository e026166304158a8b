package app.track.query

import app.playback.track.PlaybackTrack
import g.a.u.b.j_2
import app.realm.d1

/**
 * Returns PlaybackTrack results for one trackId, wrapped in j_2 and d1.
 */
interface TrackQueryProvider {
  fun loadTrackQuery(trackId: String): j_2<d1<PlaybackTrack>>
}
