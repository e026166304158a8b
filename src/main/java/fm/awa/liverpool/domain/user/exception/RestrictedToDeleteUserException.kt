/*
 * Signals that deleting a user is restricted, as an IllegalStateException with no message.
 */
package fm.awa.liverpool.domain.user.exception

class RestrictedToDeleteUserException : IllegalStateException()
