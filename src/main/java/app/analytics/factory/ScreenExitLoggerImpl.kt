/*
 * Implements ScreenExitLogger through AppAnalyticsLogger.logScreenWithId, passing the screen and
 * log id with null for the screen content.
 */
package app.analytics.factory

import app.analytics.core.AppAnalyticsLogger
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

class ScreenExitLoggerImpl(private val analyticsCommand: AppAnalyticsLogger) :
    ScreenExitLogger {
    override fun logScreenExit(logId: LogId, screen: ScreenId): Completable {
        return analyticsCommand.logScreenWithId(screen, null, logId)
    }
}
