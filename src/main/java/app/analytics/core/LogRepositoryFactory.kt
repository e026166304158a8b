/*
 * Returns an ExtraStore for the given Context, always as a new AppLaunchPrefs instance.
 */
package app.analytics.core

import android.content.Context
import app.diagnostics.AppLaunchPrefs
import app.diagnostics.ExtraStore

interface LogRepositoryFactory {
    companion object {
        fun createLogRepository(context: Context): ExtraStore {
            return AppLaunchPrefs(context)
        }
    }
}
