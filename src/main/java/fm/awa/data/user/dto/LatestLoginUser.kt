/*
 * Pairs a user id and a user name, either of which may be null.
 */
package fm.awa.data.user.dto

data class LatestLoginUser(
    val id: String?,
    val userName: String?
)
