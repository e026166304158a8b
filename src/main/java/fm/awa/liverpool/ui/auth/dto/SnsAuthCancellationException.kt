/*
 * Declares an unchecked exception with no message, cause or extra state.
 */
package fm.awa.liverpool.ui.auth.dto

class SnsAuthCancellationException : RuntimeException()
