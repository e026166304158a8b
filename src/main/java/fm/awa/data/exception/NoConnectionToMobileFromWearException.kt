/*
 * Unchecked exception with no message or cause, so only its type identifies the failure.
 */
package fm.awa.data.exception

class NoConnectionToMobileFromWearException : RuntimeException()
