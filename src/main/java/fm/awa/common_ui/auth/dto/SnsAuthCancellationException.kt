/*
 * Unchecked exception type that carries no message or cause of its own.
 */
package fm.awa.common_ui.auth.dto

class SnsAuthCancellationException : RuntimeException() {
}
