/*
 * Reports free-plan playback time to the subscription API while keeping any unsent time in the
 * FreePlaybackTimeHolder. A sync adds the stored unsent time to the new amount and sends the total
 * in seconds. On success it saves the returned status and resets unsent time to zero; on failure
 * it stores the combined total, so the next sync sends it again.
 */
package app.playback.restriction

import app.plan.restriction.FreePlaybackTimeHolder
import app.purchase.api.SubscriptionApi
import app.subscription.store.SubscriptionStatusRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class FreePlaybackSyncer(
    private val purchaseApi: SubscriptionApi,
    private val freePlaybackTimeRepository: FreePlaybackTimeHolder,
    private val subscriptionStatusRepository: SubscriptionStatusRepository
) : FreePlaybackSync {

    fun saveUnsentPlaybackTime(playbackTimeInMillis: Long) {
        // Only playTimeNotSent changes; every other field of the held value is copied into the new
        // value before it is written back.
        freePlaybackTimeRepository.get().copy(playTimeNotSent = playbackTimeInMillis)
            .let(freePlaybackTimeRepository::setFreePlaybackTime)
    }

    fun clearUnsentPlaybackTime() {
        saveUnsentPlaybackTime(0L)
    }

    override fun syncPlaybackTime(playbackTimeInMillis: Long): Completable {
        // The stored value is read only when the Single is subscribed, on the io scheduler, not
        // when syncPlaybackTime is called.
        return Single.fromCallable { freePlaybackTimeRepository.get().playTimeNotSent }
            .subscribeOn(Schedulers.io())
            .map { unsentPlaybackTime ->
                playbackTimeInMillis + unsentPlaybackTime
            }
            .flatMap { playbackTimeInsMillis ->
                val playbackTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(playbackTimeInsMillis).toInt()
                purchaseApi.fetchSubscriptionStatus(playbackTimeInSeconds)
                    .doOnSuccess {
                        subscriptionStatusRepository.save(it)
                        clearUnsentPlaybackTime()
                    }.doOnError {
                        // Stores the full combined total, not only the new part, replacing the
                        // previous unsent value.
                        saveUnsentPlaybackTime(playbackTimeInsMillis)
                    }
            }.ignoreElement()
    }
}
