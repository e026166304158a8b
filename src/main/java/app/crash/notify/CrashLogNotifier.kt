/*
 * Implements the crash notifier by recording a crash stamped with the clock's current
 * milliseconds.
 */
package app.crash.notify

import app.Clock
import app.crashlog.CrashLogWriter

class CrashLogNotifier(
    private val clock: Clock,
    private val crashLogCommand: CrashLogWriter
) : CrashNotifier {

    override fun invoke() {
        crashLogCommand.recordCrash(clock.millis())
    }

}
