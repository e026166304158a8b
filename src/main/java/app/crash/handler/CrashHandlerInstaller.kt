/*
 * Hooks crash reporting into the process-wide uncaught-exception handler. install saves the
 * previous default handler and swaps in its own, which notifies first and then forwards the crash.
 */
package app.crash.handler

import android.app.Application
import app.crash.notify.CrashNotifier

class CrashHandlerInstaller(
    private val notifyCrashOccurred: CrashNotifier
) {
    private val uncaughtHandler =
        Thread.UncaughtExceptionHandler { t, e ->
            onUncaughtException(t, e)
        }
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    // Records the crash, then passes it on to the handler that was installed before.
    private fun onUncaughtException(t: Thread, e: Throwable) {
        notifyCrashOccurred.invoke()
        defaultHandler?.uncaughtException(t, e)
    }

    fun install(
        application: Application
    ) {
        // Captured before the swap; if this is null, nothing is forwarded after notifying.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler)
    }

}
