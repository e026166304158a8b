/*
 * Sends an in-view log by calling logViewFactor with the content and optional delay, creating a
 * new LogId for every invocation so calls never share one.
 */
package app.analytics.factory

import app.analytics.core.AppAnalyticsLogger
import fm.awa.data.logging.dto.LogId
import fm.awa.logging.constant.ViewFactorContent
import io.reactivex.rxjava3.core.Completable

class ViewFactorAnalyticsAction(private val analyticsCommand: AppAnalyticsLogger) : SendInViewLog {
    
    override operator fun invoke(content: ViewFactorContent, delayMillis: Long?): Completable {
        return analyticsCommand.logViewFactor(content, delayMillis, LogId())
    }
}
