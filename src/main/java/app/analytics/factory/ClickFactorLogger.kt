/*
 * Contract for logging a click on a given screen, carrying the click content, the screen's
 * optional log content and a log id.
 */
package app.analytics.factory

import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.LogId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.core.Completable

interface ClickFactorLogger {
    fun logClickOnScreen(
        content: ClickFactorContent,
        screen: ScreenId,
        screenContent: ScreenLogContent?,
        logId: LogId
    ): Completable
}
