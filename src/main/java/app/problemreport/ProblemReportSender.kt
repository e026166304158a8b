/*
 * Contract for sending a problem report about a target with a kind and an optional free-text
 * description, returning a Completable.
 */
package app.problemreport

import fm.awa.data.report.dto.ProblemReportKind
import fm.awa.data.report.dto.ProblemReportTarget
import io.reactivex.rxjava3.core.Completable

interface ProblemReportSender {
    fun sendProblemReport(
        target: ProblemReportTarget,
        kind: ProblemReportKind,
        description: String?
    ): Completable
}
