package app.music.recognition

import fm.awa.data.music_recognition.dto.GalraTroVolume
import g.a.u.b.Flowable

/**
 * Volume from both manual and auto recognition in one stream.
 */
interface VolumeSource {
  fun observeVolume(): Flowable<GalraTroVolume>
}
