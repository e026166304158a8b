/*
 * Holds a screen's id, its encoded values string and the raw content it was built from; all three
 * may be null.
 */
package app.analytics.logging.param

import fm.awa.data.logging.dto.ScreenLogContent

public data class ScreenLog(
    public val screenId: String?,
    public val screenValues: String?,
    public val screenContent: ScreenLogContent?
)
