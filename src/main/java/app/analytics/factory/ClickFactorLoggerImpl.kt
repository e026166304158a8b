/*
 * Implements ClickFactorLogger as a direct pass-through to AppAnalyticsLogger.logClickOnScreen. It
 * forwards all four arguments in the same order, a null screenContent included, and returns that
 * call's Completable unchanged.
 */
package app.analytics.factory

import app.analytics.core.AppAnalyticsLogger
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.LogId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.core.Completable

class ClickFactorLoggerImpl(private val analyticsCommand: AppAnalyticsLogger) :
    ClickFactorLogger {
    override fun logClickOnScreen(
        content: ClickFactorContent,
        screen: ScreenId,
        screenContent: ScreenLogContent?,
        logId: LogId
    ): Completable {
        return analyticsCommand.logClickOnScreen(content, screen, screenContent, logId)
    }
}
