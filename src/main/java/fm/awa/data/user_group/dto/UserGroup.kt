/*
 * Holds one user group: its target key, named elements and start and end values.
 */
package fm.awa.data.user_group.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserGroup(
    val id: String,
    val target: String,
    val name: String,
    val elems: List<UserGroupElem>,
    val startAt: Long,
    val endAt: Long,
)
