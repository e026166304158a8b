package app.track.query

import app.playback.track.PlaybackTrack
import io.reactivex.rxjava3.core.Flowable
import app.realm.d1

/**
 * Returns PlaybackTrack results for one trackId, wrapped in j_2 and d1.
 */
interface TrackQueryProvider {
  fun loadTrackQuery(trackId: String): Flowable<d1<PlaybackTrack>>
}
