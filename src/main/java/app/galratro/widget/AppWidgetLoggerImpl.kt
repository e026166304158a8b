package app.galratro.widget

import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.LogId
import fm.awa.liverpool.domain.logging.command.AddWidgetGalraTroAreaUseCase
import fm.awa.liverpool.domain.logging.command.ClickWidgetGalraTroAreaUseCase
import fm.awa.liverpool.domain.logging.command.DeleteWidgetGalraTroAreaUseCase
import fm.awa.logging.constant.ClickFactorContent
import app.analytics.screen.ScreenId

/**
 * Each event gets a fresh LogId and is tagged with the widget screen id. The methods return
 * nothing, so callers never learn whether sending succeeded.
 */
class AppWidgetLoggerImpl(
    private val sendAppWidgetAddLog: AddWidgetGalraTroAreaUseCase,
    private val sendAppWidgetDeleteLog: DeleteWidgetGalraTroAreaUseCase,
    private val sendAppWidgetClickLog: ClickWidgetGalraTroAreaUseCase,
) : AppWidgetLogger {

    override fun logClick() {
        // Clicks also pass the widget area as the click factor and null in the third argument.
        sendAppWidgetClickLog(
            ClickFactorContent.WidgetGalraTroArea,
            ScreenId.WIDGET_MUSIC_RECOGNITION,
            null,
            LogId()
        ).subscribeWithoutError()
    }

    override fun logAdd() {
        sendAppWidgetAddLog(LogId(), ScreenId.WIDGET_MUSIC_RECOGNITION).subscribeWithoutError()
    }

    override fun logDelete() {
        sendAppWidgetDeleteLog(LogId(), ScreenId.WIDGET_MUSIC_RECOGNITION).subscribeWithoutError()
    }

}
