/*
 * Schedules the report job, completing once scheduling is done or failing.
 */
package app.report.schedule

import io.reactivex.rxjava3.core.Completable

interface ReportScheduler {
    fun schedule(): Completable
}
