/*
 * Holds a shared do-nothing function for places needing a callback.
 */
package app.recognition.util

object EmptyActions {
    fun noOp() {
    }
}
