/*
 * Logs a screen by calling logScreenStart on the analytics logger; a null content is passed
 * through as null rather than replaced.
 */
package app.analytics.factory

import app.analytics.core.AppAnalyticsLogger
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import io.reactivex.rxjava3.core.Completable

class ScreenActionImpl(private val analyticsCommand: AppAnalyticsLogger) : ScreenAction {
    
    override fun logScreen(screen: ScreenId, content: ScreenLogContent?): Completable {
        return analyticsCommand.logScreenStart(screen, content)
    }
}
