/*
 * Holds one page of users who reacted, plus a cursor for the next page.
 */
package fm.awa.data.moment.dto

import model.User

data class MomentReactionUsers(
    var users: List<User> = emptyList(),
    var next: String? = null
)
