/*
 * Implements AppOpenLogSender by passing the content, null included, unchanged to
 * AppAnalyticsLogger.logAppOpen and returning its Completable.
 */
package app.analytics.factory

import app.analytics.core.AppAnalyticsLogger
import fm.awa.data.logging.dto.AppOpenLogContent
import io.reactivex.rxjava3.core.Completable

class AppOpenLogSenderImpl(private val analyticsCommand: AppAnalyticsLogger) :
    AppOpenLogSender {
    override fun sendAppOpenLog(content: AppOpenLogContent?): Completable {
        return analyticsCommand.logAppOpen(content)
    }
}
