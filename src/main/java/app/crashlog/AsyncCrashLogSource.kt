/*
 * Wraps the blocking repository read in a Single that runs it lazily on each subscription, on the
 * RxJava IO scheduler.
 */
package app.crashlog

import app.crashlog.model.CrashLog
import app.crashlog.store.CrashLogRepository

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class AsyncCrashLogSource(private val crashLogRepository: CrashLogRepository) : CrashLogSource {

    override fun get(): Single<CrashLog> {
        return Single.fromCallable { crashLogRepository.get() }
            .subscribeOn(Schedulers.io())
    }
}
