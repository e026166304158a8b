/*
 * Provides a factory that builds the crash log repository as a settings store bound to the given
 * context.
 */
package app.crashlog

import android.content.Context

import app.crashlog.store.CrashLogRepository
import app.crashlog.store.CrashLogSettingsStore

abstract class CrashLogModule {

    companion object {

        fun createCrashLogRepository(context: Context): CrashLogRepository {
            return CrashLogSettingsStore(context)
        }
    }
}
