/*
 * Contract for sending an app-open analytics event whose content may be null.
 */
package app.analytics.factory

import fm.awa.data.logging.dto.AppOpenLogContent
import io.reactivex.rxjava3.core.Completable

interface AppOpenLogSender {
    fun sendAppOpenLog(content: AppOpenLogContent?): Completable
}
