/*
 * Declares a check of whether a given user id belongs to the current user.
 */
package app.user.session

interface CurrentUserMatcher {
    fun isCurrentUser(userId: String): Boolean
}
