/*
 * Contract for logging that a screen was exited, tagged with a log id.
 */
package app.analytics.factory

import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface ScreenExitLogger {
    fun logScreenExit(logId: LogId, screen: ScreenId): Completable
}
