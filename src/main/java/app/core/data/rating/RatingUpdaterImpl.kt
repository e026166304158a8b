package app.core.data.rating

import app.rating.store.RatingStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Each setter reads the whole stored config and saves a copy with only one field replaced, so the
 * other fields keep their stored values.
 */
internal class RatingUpdaterImpl(private val ratingConfigRepository: RatingStore) : RatingUpdater {
    override fun setRankedInAchieved(isRankedInAchieved: Boolean): Completable =
        Completable.y { ratingConfigRepository.save(ratingConfigRepository.get().copy(isRankedInAchieved = isRankedInAchieved)) }
            .S(Schedulers.c())

    override fun setAlreadyRated(isAlreadyRated: Boolean): Completable =
        Completable.y { ratingConfigRepository.save(ratingConfigRepository.get().copy(isAlreadyRated = isAlreadyRated)) }
            .S(Schedulers.c())


    override fun setNeverAskAgain(isNeverAskAgain: Boolean): Completable =
        Completable.y { ratingConfigRepository.save(ratingConfigRepository.get().copy(isNeverAskAgain = isNeverAskAgain)) }
            .S(Schedulers.c())

    override fun setRemindTime(remindTimeInMillis: Long): Completable =
        Completable.y { ratingConfigRepository.save(ratingConfigRepository.get().copy(remindTimeInMillis = remindTimeInMillis)) }
            .S(Schedulers.c())
}
