/*
 * Declares an operation that logs a click with its content and LogId, returning a Completable.
 */
package app.analytics.factory

import fm.awa.data.logging.dto.LogId
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.core.Completable

interface ClickFactorAction {
    
    fun logClickFactor(content: ClickFactorContent, logId: LogId): Completable
}
