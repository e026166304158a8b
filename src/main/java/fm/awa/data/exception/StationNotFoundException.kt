/*
 * Defines a bare RuntimeException subtype with no message, cause or fields.
 */
package fm.awa.data.exception

class StationNotFoundException : RuntimeException()
