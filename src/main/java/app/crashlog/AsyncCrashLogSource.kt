package app.crashlog

import app.crashlog.model.CrashLog
import app.crashlog.store.CrashLogRepository

import g.a.u.b.y
import g.a.u.l.Schedulers

class AsyncCrashLogSource(private val crashLogRepository: CrashLogRepository) : CrashLogSource {

    override fun get(): y<CrashLog> {
        // fromCallable defers the read until subscription; subscribeOn runs it on io.
        return y.fromCallable { crashLogRepository.get() }
            .subscribeOn(Schedulers.io())
    }
}
