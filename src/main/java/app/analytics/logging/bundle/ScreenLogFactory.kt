/*
 * Contract for turning a screen id and optional content into a ScreenLog that bundle builders can
 * read.
 */
package app.analytics.logging.bundle

import app.analytics.screen.ScreenId
import app.analytics.logging.param.ScreenLog
import fm.awa.data.logging.dto.ScreenLogContent

public interface ScreenLogFactory {
    public fun createScreenLog(
        screen: ScreenId,
        content: ScreenLogContent?
    ): ScreenLog
}
