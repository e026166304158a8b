/*
 * Fetches the advertising id on the IO scheduler, stores it locally, and passes it to the
 * analytics logger before the Completable completes.
 */
package app.analytics.core

import app.analytics.logging.param.AdvertisingId
import app.analytics.tracking.AdvertisingIdProvider
import app.analytics.tracking.AnalyticsLogger
import app.diagnostics.AdvertisingIdStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class AdvertisingIdTracker(
    private val advertisingIdApi: AdvertisingIdProvider,
    private val firebaseAnalyticsApi: AnalyticsLogger,
    private val advertisingIdRepository: AdvertisingIdStore,
) : AdvertisingIdSource {

    /**
     * Saving happens in doOnSuccess, so an error saves nothing. ignoreElement drops the id, so
     * callers see only completion or failure.
     */
    override fun getAdvertisingId(): Completable = advertisingIdApi.getAdvertisingId()
        .subscribeOn(Schedulers.io())
        .doOnSuccess(::saveAdvertisingId)
        .ignoreElement()

    /**
     * Writes to the store first and then to the analytics logger. An exception here fails the
     * returned Completable.
     */
    private fun saveAdvertisingId(advertisingId: AdvertisingId) {
        advertisingIdRepository.setAdvertisingId(advertisingId)
        firebaseAnalyticsApi.setAdvertisingId(advertisingId)
    }
}
