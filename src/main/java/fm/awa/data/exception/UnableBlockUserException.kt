/*
 * Defines a RuntimeException holding userId, with its message overridden to include that id.
 */
package fm.awa.data.exception

class UnableBlockUserException(
    val userId: String
): RuntimeException() {
    override val message = "Cannot block the specified user: userId = $userId"
}
