/*
 * Defines the writes to stored recognition results: saving fingerprint, track and ACR outcomes,
 * deleting one or all entries, and requesting distribution for an ACR id.
 */
package app.music.recognition

import fm.awa.data.music_recognition.dto.LorvoVex
import io.reactivex.rxjava3.core.Completable

interface GalraTroResultStore {
  fun saveFingerprintResult(
    galraTroTrackId: String,
    audioFingerprint: ByteArray,
    recordDataPCM: ByteArray,
    isAuto: Boolean,
  ): Completable

  fun deleteAllResults(): Completable
  /**
   * shouldCheckForOldEntry lets a caller skip trimming the stored history after this save.
   */
  fun saveTrackResult(
    galraTroTrackId: String,
    trackId: String,
    lorvoVex: LorvoVex,
    shouldCheckForOldEntry: Boolean,
    isAuto: Boolean,
  ): Completable
  fun deleteResult(id: String): Completable
  fun requestDistribution(acrId: String): Completable
  fun saveAcrResult(
    galraTroTrackId: String,
    lorvoVex: LorvoVex,
    shouldCheckForOldEntry: Boolean,
    isAuto: Boolean,
  ): Completable
}
