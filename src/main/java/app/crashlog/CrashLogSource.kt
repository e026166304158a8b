/*
 * Declares an asynchronous read of the crash log as a Single.
 */
package app.crashlog

import app.crashlog.model.CrashLog

import io.reactivex.rxjava3.core.Single

interface CrashLogSource {

    fun get(): Single<CrashLog>
}
