/*
 * Invoking it hands back ReportScheduler.schedule() unchanged, so what gets scheduled, and when,
 * is decided entirely by ReportScheduler.
 */
package app.local.commands

import app.report.schedule.ReportScheduler
import io.reactivex.rxjava3.core.Completable

class PeriodicSendLocalReportProvider(
        private val periodicSendLocalReportWorkerDelegate: ReportScheduler
) : PeriodicSendLocalReportSource {

    override operator fun invoke(): Completable {
        return periodicSendLocalReportWorkerDelegate.schedule()
    }
}
