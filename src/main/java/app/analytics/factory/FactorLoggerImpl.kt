/*
 * Sends two kinds of analytics events through AppAnalyticsLogger. One is a factor log whose id is
 * built from a raw string; the other is a click log reached through operator invoke. Apart from
 * that id conversion, no argument is changed.
 */
package app.analytics.factory

import app.analytics.core.AppAnalyticsLogger
import fm.awa.data.logging.dto.FactorId
import fm.awa.data.logging.dto.LogId
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.core.Completable

class FactorLoggerImpl(
    private val analyticsCommand: AppAnalyticsLogger,
) : SendClickLog {
    override fun sendFactorLog(
        rawFactorId: String,
        logId: LogId
    ): Completable {
        return analyticsCommand.logFactor(FactorId.from(rawFactorId), logId)
    }

    override operator fun invoke(content: ClickFactorContent, logId: LogId): Completable {
        return analyticsCommand.logClick(content, logId)
    }
}
