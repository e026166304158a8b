/*
 * Declares one Completable setter per RatingConfig field, each changing only that field in the
 * stored configuration.
 */
package app.core.data.rating

import io.reactivex.rxjava3.core.Completable

interface RatingUpdater {
    fun setRankedInAchieved(isRankedInAchieved: Boolean): Completable
    fun setAlreadyRated(isAlreadyRated: Boolean): Completable
    fun setNeverAskAgain(isNeverAskAgain: Boolean): Completable
    fun setRemindTime(remindTimeInMillis: Long): Completable
}
