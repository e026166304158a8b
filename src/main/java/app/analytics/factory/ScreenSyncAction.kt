/*
 * Declares an operation that logs the current screen by ID with optional content.
 */
package app.analytics.factory

import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import io.reactivex.rxjava3.core.Completable

interface ScreenSyncAction {
    
    fun logScreenSync(currentScreen: ScreenId, content: ScreenLogContent?): Completable
}
