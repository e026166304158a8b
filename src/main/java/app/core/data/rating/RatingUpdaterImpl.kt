package app.core.data.rating

import app.rating.store.RatingStore
import g.a.u.b.c_2
import g.a.u.l.a

/**
 * Each setter reads the whole stored config and saves a copy with only one field replaced, so the
 * other fields keep their stored values.
 */
internal class RatingUpdaterImpl(private val ratingConfigRepository: RatingStore) : RatingUpdater {
    override fun setRankedInAchieved(isRankedInAchieved: Boolean): c_2 =
        c_2.y { ratingConfigRepository.save(ratingConfigRepository.get().copy(isRankedInAchieved = isRankedInAchieved)) }
            .S(a.c())

    override fun setAlreadyRated(isAlreadyRated: Boolean): c_2 =
        c_2.y { ratingConfigRepository.save(ratingConfigRepository.get().copy(isAlreadyRated = isAlreadyRated)) }
            .S(a.c())


    override fun setNeverAskAgain(isNeverAskAgain: Boolean): c_2 =
        c_2.y { ratingConfigRepository.save(ratingConfigRepository.get().copy(isNeverAskAgain = isNeverAskAgain)) }
            .S(a.c())

    override fun setRemindTime(remindTimeInMillis: Long): c_2 =
        c_2.y { ratingConfigRepository.save(ratingConfigRepository.get().copy(remindTimeInMillis = remindTimeInMillis)) }
            .S(a.c())
}
