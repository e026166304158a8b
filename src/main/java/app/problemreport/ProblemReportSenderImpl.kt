/*
 * Implements ProblemReportSender by forwarding target, kind and description, a null description
 * included, to ProblemReporter.report and returning its Completable unchanged; this class adds no
 * checks of its own.
 */
package app.problemreport

import f.a.e.report.ProblemReporter
import fm.awa.data.report.dto.ProblemReportKind
import fm.awa.data.report.dto.ProblemReportTarget
import io.reactivex.rxjava3.core.Completable

class ProblemReportSenderImpl(private val problemReportCommand: ProblemReporter) :
    ProblemReportSender {
    override fun sendProblemReport(
        target: ProblemReportTarget,
        kind: ProblemReportKind,
        description: String?
    ): Completable {
        return problemReportCommand.report(target, kind, description)
    }
}
