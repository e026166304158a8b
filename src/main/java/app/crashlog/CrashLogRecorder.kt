/*
 * Records a crash by reading the stored log, replacing only its last crash time, and saving the
 * copy back.
 */
package app.crashlog

import app.crashlog.store.CrashLogRepository

class CrashLogRecorder(private val crashLogRepository: CrashLogRepository) : CrashLogWriter {

    override fun recordCrash(crashTimeInMillis: Long) {
        val crashLog = crashLogRepository.get().copy(lastCrashTimeInMillis = crashTimeInMillis)
        crashLogRepository.saveCrashLog(crashLog)
    }
}
