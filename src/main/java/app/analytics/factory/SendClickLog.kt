package app.analytics.factory

import fm.awa.data.logging.dto.LogId
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.core.Completable

/**
 * Sends a click log, or a factor log from a raw factor id. Without a logId a new one is made per
 * call.
 */
interface SendClickLog {
    operator fun invoke(content: ClickFactorContent, logId: LogId = LogId()): Completable

    fun sendFactorLog(rawFactorId: String, logId: LogId = LogId()): Completable
}
