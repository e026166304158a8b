/*
 * Wraps a possibly null list of user groups together with a Long loadedAt.
 */
package fm.awa.data.user_group.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserGroups(
    val groups: List<UserGroup>?,
    val loadedAt: Long,
)
