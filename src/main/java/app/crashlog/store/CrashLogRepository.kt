/*
 * Declares a synchronous save and read of a single crash log.
 */
package app.crashlog.store

import app.crashlog.model.CrashLog

interface CrashLogRepository {

    fun saveCrashLog(crashLog: CrashLog)
    fun get(): CrashLog
}
