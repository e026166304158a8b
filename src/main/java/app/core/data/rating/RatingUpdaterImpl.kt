/*
 * Updates one RatingConfig field at a time. Each setter reads the stored config, copies it with
 * the new value and saves it back, inside a deferred action run on the IO scheduler.
 */
package app.core.data.rating

import app.rating.store.RatingStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class RatingUpdaterImpl(private val ratingConfigRepository: RatingStore) : RatingUpdater {
    /**
     * copy keeps every other field as read from the store, so only the named field changes. An
     * exception from get or save reaches the subscriber as onError.
     */
    override fun setRankedInAchieved(isRankedInAchieved: Boolean): Completable =
        Completable.fromAction { ratingConfigRepository.save(ratingConfigRepository.get().copy(isRankedInAchieved = isRankedInAchieved)) }
            .subscribeOn(Schedulers.io())

    override fun setAlreadyRated(isAlreadyRated: Boolean): Completable =
        Completable.fromAction { ratingConfigRepository.save(ratingConfigRepository.get().copy(isAlreadyRated = isAlreadyRated)) }
            .subscribeOn(Schedulers.io())


    override fun setNeverAskAgain(isNeverAskAgain: Boolean): Completable =
        Completable.fromAction { ratingConfigRepository.save(ratingConfigRepository.get().copy(isNeverAskAgain = isNeverAskAgain)) }
            .subscribeOn(Schedulers.io())

    /**
     * The value is stored as given in milliseconds. RatingConfig.remindTime reads it back as a
     * Duration, so 60000 becomes one minute.
     */
    override fun setRemindTime(remindTimeInMillis: Long): Completable =
        Completable.fromAction { ratingConfigRepository.save(ratingConfigRepository.get().copy(remindTimeInMillis = remindTimeInMillis)) }
            .subscribeOn(Schedulers.io())
}
