/*
 * Declares an operation that logs a screen by ID with optional log content.
 */
package app.analytics.factory

import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import io.reactivex.rxjava3.core.Completable

interface ScreenAction {
    
    fun logScreen(screen: ScreenId, content: ScreenLogContent?): Completable
}
