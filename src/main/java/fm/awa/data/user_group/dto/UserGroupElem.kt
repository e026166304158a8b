/*
 * One named element of a user group, with an integer ratio.
 */
package fm.awa.data.user_group.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserGroupElem(
    val name: String,
    val ratio: Int,
)
