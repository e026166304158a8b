/*
 * Runtime exception that only passes its optional message and cause to RuntimeException.
 */
package fm.awa.data.exception

class FacebookTokenInvalidException(
    message: String?,
    cause: Throwable?
) : RuntimeException(message, cause)
