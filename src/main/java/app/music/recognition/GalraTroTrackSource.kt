/*
 * Streams GalraTroResultTrack items from a track source.
 */
package app.music.recognition

import app.galratro.data.entity.GalraTroResultTrack
import io.reactivex.rxjava3.core.Flowable

interface GalraTroTrackSource {
  fun observeTracks(): Flowable<GalraTroResultTrack>
}
