/*
 * Passes the click content and LogId straight to the analytics logger's logClick, so both values
 * reach it exactly as the caller gave them.
 */
package app.analytics.factory

import app.analytics.core.AppAnalyticsLogger
import fm.awa.data.logging.dto.LogId
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.core.Completable

class ClickFactorActionImpl(private val analyticsCommand: AppAnalyticsLogger) : ClickFactorAction {
    
    override fun logClickFactor(content: ClickFactorContent, logId: LogId): Completable {
        return analyticsCommand.logClick(content, logId)
    }
}
