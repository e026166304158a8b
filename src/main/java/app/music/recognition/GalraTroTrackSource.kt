package app.music.recognition

import app.galratro.data.entity.GalraTroResultTrack
import g.a.u.b.Flowable

/**
 * Stream of recognised tracks, read from the track result repository.
 */
interface GalraTroTrackSource {
  fun observeTracks(): Flowable<GalraTroResultTrack>
}
