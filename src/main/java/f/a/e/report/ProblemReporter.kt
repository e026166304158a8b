/*
 * Contract for reporting a problem with a target, a kind and optional free-text detail, as a
 * Completable.
 */
package f.a.e.report

import fm.awa.data.report.dto.ProblemReportKind
import fm.awa.data.report.dto.ProblemReportTarget
import io.reactivex.rxjava3.core.Completable

interface ProblemReporter {

    fun report(target: ProblemReportTarget, kind: ProblemReportKind, detail: String?): Completable

}
