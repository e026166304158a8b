package app.core.data.rating

import g.a.u.b.c_2

/**
 * Each setter changes one field of the stored rating config.
 */
interface RatingUpdater {
    fun setRankedInAchieved(isRankedInAchieved: Boolean): c_2
    fun setAlreadyRated(isAlreadyRated: Boolean): c_2
    fun setNeverAskAgain(isNeverAskAgain: Boolean): c_2
    fun setRemindTime(remindTimeInMillis: Long): c_2
}
