/*
 * Receives errors for reporting, in a foreground form or a background form.
 */
package app.ui.util

interface ErrorHandler {
    fun notifyError(throwable: Throwable)

    fun notifyErrorAsBackground(throwable: Throwable)
}
