/*
 * Returns the list entry with a matching userId, or else a new unmanaged one carrying that id.
 */
package app.blocking.model

fun findOrCreate(list: List<UserBlockStatus>?, userId: String) = list?.find { it.userId == userId } ?: UserBlockStatus().apply { this.userId = userId }

object UserBlockStatusUtil {
    fun findOrCreate(list: List<UserBlockStatus>?, userId: String) = app.blocking.model.findOrCreate(list, userId)
}
