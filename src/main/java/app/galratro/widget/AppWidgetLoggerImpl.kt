/*
 * Sends one widget log event for each hook: adding the widget is logged as a screen view, deleting
 * it as a screen exit and a click as a click factor. Every event uses a new LogId and
 * ScreenId.WIDGET_MUSIC_RECOGNITION. Each call subscribes straight away through
 * subscribeWithoutError and returns nothing to the caller.
 */
package app.galratro.widget

import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.LogId
import app.analytics.factory.ScreenViewLogger
import app.analytics.factory.ClickFactorLogger
import app.analytics.factory.ScreenExitLogger
import fm.awa.logging.constant.ClickFactorContent
import app.analytics.screen.ScreenId

class AppWidgetLoggerImpl(
    private val sendAppWidgetAddLog: ScreenViewLogger,
    private val sendAppWidgetDeleteLog: ScreenExitLogger,
    private val sendAppWidgetClickLog: ClickFactorLogger,
) : AppWidgetLogger {

    override fun logClick() {
        // The null argument is passed in the third position of logClickOnScreen.
        sendAppWidgetClickLog.logClickOnScreen(
            ClickFactorContent.WidgetGalraTroArea,
            ScreenId.WIDGET_MUSIC_RECOGNITION,
            null,
            LogId()
        ).subscribeWithoutError()
    }

    override fun logAdd() {
        sendAppWidgetAddLog.logScreenView(LogId(), ScreenId.WIDGET_MUSIC_RECOGNITION).subscribeWithoutError()
    }

    override fun logDelete() {
        sendAppWidgetDeleteLog.logScreenExit(LogId(), ScreenId.WIDGET_MUSIC_RECOGNITION).subscribeWithoutError()
    }

}
