package app.crashlog

import app.crashlog.model.CrashLog

import g.a.u.b.y

interface CrashLogSource {

    /**
     * Supplies the CrashLog read from storage.
     */
    fun get(): y<CrashLog>
}
