/*
 * Unchecked IllegalStateException with no message, identified by its type alone.
 */
package fm.awa.data.exception

class UpdateRequiredException : IllegalStateException()
