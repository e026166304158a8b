/*
 * Streams volume readings from recognition.
 */
package app.music.recognition

import fm.awa.data.music_recognition.dto.GalraTroVolume
import io.reactivex.rxjava3.core.Flowable

interface VolumeSource {
  fun observeVolume(): Flowable<GalraTroVolume>
}
