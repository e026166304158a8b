/*
 * Unchecked exception that hands its optional message, possibly null, straight to
 * RuntimeException.
 */
package fm.awa.data.exception

class RoomRateLimitRestrictedException(message: String?) : RuntimeException(message)
