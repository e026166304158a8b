package app.track.query

import app.playback.track.PlaybackTrack
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

/**
 * Returns PlaybackTrack results for one trackId, wrapped in Flowable and RealmResults.
 */
interface TrackQueryProvider {
  fun loadTrackQuery(trackId: String): Flowable<RealmResults<PlaybackTrack>>
}
