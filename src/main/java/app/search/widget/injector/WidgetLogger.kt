/*
 * Implements WidgetLogSink by sending each event for ScreenId.WIDGET_SEARCH_FIELD through one of
 * three injected loggers. Adds go out as screen views, deletes as screen exits and clicks as click
 * factors.
 */
package app.search.widget.injector

import app.analytics.factory.ClickFactorLogger
import app.analytics.factory.ScreenExitLogger
import app.analytics.factory.ScreenViewLogger
import app.analytics.screen.ScreenId
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.LogId
import fm.awa.logging.constant.ClickFactorContent

class WidgetLogger(
    private val sendAppWidgetAddLog: ScreenViewLogger,
    private val sendAppWidgetDeleteLog: ScreenExitLogger,
    private val sendAppWidgetClickLog: ClickFactorLogger
): WidgetLogSink {

    override fun logClick() {
        // Each event gets a new LogId(). The click also carries
        // ClickFactorContent.WidgetSearchFieldArea, with null as its third argument, and is
        // subscribed here, so callers get nothing back.
        sendAppWidgetClickLog.logClickOnScreen(ClickFactorContent.WidgetSearchFieldArea, ScreenId.WIDGET_SEARCH_FIELD, null, LogId())
            .subscribeWithoutError()
    }

    override fun logAdd() {
        sendAppWidgetAddLog.logScreenView(LogId(), ScreenId.WIDGET_SEARCH_FIELD)
            .subscribeWithoutError()
    }

    override fun logDelete() {
        sendAppWidgetDeleteLog.logScreenExit(LogId(), ScreenId.WIDGET_SEARCH_FIELD)
            .subscribeWithoutError()
    }
}
