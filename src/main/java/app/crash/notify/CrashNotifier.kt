/*
 * Single-method callback that the crash handler calls once for each uncaught exception.
 */
package app.crash.notify

fun interface CrashNotifier {
    fun invoke()
}
