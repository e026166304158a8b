/*
 * Turns a screen id and optional content into a ScreenLog, keeping the screen's screenName and
 * encoding the content through the encoder. Null content gives null screenValues and null
 * screenContent.
 */
package app.analytics.logging.bundle

import app.analytics.screen.ScreenId
import app.analytics.logging.param.ScreenLog
import fm.awa.data.logging.dto.ScreenLogContent

public class DefaultScreenLogFactory(
    public val logActionValuesConverter: LogActionValuesEncoder
) : ScreenLogFactory {
    override fun createScreenLog(
        screen: ScreenId,
        content: ScreenLogContent?
    ): ScreenLog = ScreenLog(
        screenId = screen.screenName,
        screenValues = content?.let { logActionValuesConverter.encodeScreen(it) },
        screenContent = content
    )
}
