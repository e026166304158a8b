/*
 * Defines an IllegalStateException that holds userId and puts it in its message.
 */
package fm.awa.data.exception

class LoginUserDeletedException(
    val userId: String
) : IllegalStateException("The user [$userId] has been deleted")
