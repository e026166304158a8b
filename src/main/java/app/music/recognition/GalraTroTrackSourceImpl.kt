/*
 * Forwards the TrackResultSource repository's observeTrack stream as a GalraTroTrackSource, adding
 * no operators.
 */
package app.music.recognition

import app.galratro.data.entity.GalraTroResultTrack
import app.galratro.subjects.TrackResultSource
import io.reactivex.rxjava3.core.Flowable

internal class GalraTroTrackSourceImpl(galraTroResultTrackRepository: TrackResultSource) :
  GalraTroTrackSource {
  private val repository: TrackResultSource = galraTroResultTrackRepository

  override fun observeTracks(): Flowable<GalraTroResultTrack> = repository.observeTrack()
}
