/*
 * Persists recognition results in a GalraTroRepository and keeps the stored history bounded. Each
 * save builds a RecognitionRequest with GalraTroTrackConverter, stamped with clock.millis(), and
 * writes it. It may then call deleteOldEntryIfNeeded, which asks the repository for a store-at
 * value relative to the latest 100 entries and applies it when that value is positive. Repository
 * work is wrapped in a deferred Completable subscribed on the io scheduler. requestDistribution
 * instead calls the distribution API and sets the track flag only after that call completes.
 */
package app.music.recognition

import app.Clock
import app.music.recognition2.DistributionRequestProvider
import app.galratro.data.entity.RecognitionRequest
import app.galratro.factory.GalraTroTrackConverter
import app.recognition.store.GalraTroRepository
import fm.awa.data.music_recognition.dto.LorvoVex
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class GalraTroResultStoreImpl(
  private val repository: GalraTroRepository,
  private val acrApi: DistributionRequestProvider,
  private val clock: Clock,
) : GalraTroResultStore {
  /**
   * Count of latest entries passed to getStoreAtFromLatest when deciding what to trim.
   */
  private val limit = 100

  override fun saveFingerprintResult(
    galraTroTrackId: String,
    audioFingerprint: ByteArray,
    recordDataPCM: ByteArray,
    isAuto: Boolean,
  ): Completable {
    return Completable.fromCallable {
      val galraTroTrack: RecognitionRequest = GalraTroTrackConverter.toStandalone(
        galraTroTrackId,
        audioFingerprint,
        recordDataPCM,
        clock.millis(),
        isAuto,
      )
      repository.saveTrack(galraTroTrack)
      // Fingerprint saves run the trim on every call, unlike the track and ACR saves, which depend
      // on shouldCheckForOldEntry.
      deleteOldEntryIfNeeded()
    }
      .subscribeOn(Schedulers.io())
  }

  override fun deleteAllResults(): Completable {
    return Completable.fromCallable { repository.clearTracks() }
      .subscribeOn(Schedulers.io())
  }

  override fun saveTrackResult(
    galraTroTrackId: String,
    trackId: String,
    lorvoVex: LorvoVex,
    shouldCheckForOldEntry: Boolean,
    isAuto: Boolean,
  ): Completable {
    return Completable.fromCallable {
      val galraTroTrack = GalraTroTrackConverter.toStandalone(
        galraTroTrackId,
        lorvoVex,
        clock.millis(),
        isAuto,
      )
      // Unlike saveAcrResult, this save passes trackId to the two-argument saveTrack overload.
      repository.saveTrack(galraTroTrack, trackId)
      if (shouldCheckForOldEntry) deleteOldEntryIfNeeded()
    }
      .subscribeOn(Schedulers.io())
  }

  override fun deleteResult(id: String): Completable {
    return Completable.fromCallable { repository.deleteTrack(id) }
      .subscribeOn(Schedulers.io())
  }

  override fun requestDistribution(acrId: String): Completable =
    acrApi.putDistributionRequest(acrId)
      .subscribeOn(Schedulers.io())
      .doOnComplete {
        repository.setLorvoVexTrackFlag(acrId, true)
      }

  override fun saveAcrResult(
    galraTroTrackId: String,
    lorvoVex: LorvoVex,
    shouldCheckForOldEntry: Boolean,
    isAuto: Boolean,
  ): Completable {
    return Completable.fromCallable {
      val galraTroTrack = GalraTroTrackConverter.toStandalone(
        galraTroTrackId,
        lorvoVex,
        clock.millis(),
        isAuto,
      )
      repository.saveTrack(galraTroTrack)
      if (shouldCheckForOldEntry) deleteOldEntryIfNeeded()
    }
      .subscribeOn(Schedulers.io())
  }

  private fun deleteOldEntryIfNeeded() {
    val storeAt = repository.getStoreAtFromLatest(limit)
    // A value of zero or less means there is nothing to trim, so the store is left untouched.
    if (storeAt > 0) {
      repository.setStoreAt(storeAt)
    }
  }
}
