/*
 * Implements ScreenViewLogger through AppAnalyticsLogger.logScreen rather than logScreenWithId,
 * always passing null for the screen content.
 */
package app.analytics.factory

import app.analytics.core.AppAnalyticsLogger
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

class ScreenViewLoggerImpl(private val analyticsCommand: AppAnalyticsLogger) :
    ScreenViewLogger {
    override fun logScreenView(logId: LogId, screen: ScreenId): Completable {
        return analyticsCommand.logScreen(screen, null, logId)
    }
}
