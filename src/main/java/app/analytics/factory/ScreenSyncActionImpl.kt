/*
 * Logs the current screen by calling logScreenEnd on the analytics logger, so this action marks a
 * screen's end, not its start; null content passes through.
 */
package app.analytics.factory

import app.analytics.core.AppAnalyticsLogger
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import io.reactivex.rxjava3.core.Completable

class ScreenSyncActionImpl(private val analyticsCommand: AppAnalyticsLogger) : ScreenSyncAction {
    
    override fun logScreenSync(currentScreen: ScreenId, content: ScreenLogContent?): Completable {
        return analyticsCommand.logScreenEnd(currentScreen, content)
    }
}
