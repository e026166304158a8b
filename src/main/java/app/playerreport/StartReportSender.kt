/*
 * Contract for sending player start reports that are still unsent.
 */
package app.playerreport

import io.reactivex.rxjava3.core.Completable

interface StartReportSender {

    fun sendUnsentReports(): Completable

}
