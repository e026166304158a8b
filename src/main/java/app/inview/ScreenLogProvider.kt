package app.inview

import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent

interface ScreenLogProvider {
    /**
     * Returning null skips screen logging, and the content is then never requested.
     */
    fun getScreenLogSource(): ScreenId?
    fun getScreenLogContent(): ScreenLogContent?
}
