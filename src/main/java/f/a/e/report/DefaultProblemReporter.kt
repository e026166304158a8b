/*
 * Sends a problem report for a target. It builds a protocol-buffer body from the kind and the
 * optional detail, then submits it through the report API on the IO scheduler.
 */
package f.a.e.report

import f.a.e.report.api.ReportApi
import fm.awa.data.proto.ProblemReportProto
import fm.awa.data.report.dto.ProblemReportKind
import fm.awa.data.report.dto.ProblemReportTarget
import io.reactivex.rxjava3.core.Completable

class DefaultProblemReporter(
    private val reportApi: ReportApi
) : ProblemReporter {

    override fun report(target: ProblemReportTarget, kind: ProblemReportKind, detail: String?): Completable {
        // Because of defer, the body is built and the API is called only on subscription, and each
        // subscription sends a new request.
        return Completable.defer { reportApi.reportProblem(target, ProblemReportProto.Builder().kind(kind.toProto()).detail(detail).build()) }
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
    }

    private fun ProblemReportKind.toProto(): ProblemReportProto.Kind {
        // The kind is mapped to its proto counterpart through its key.
        return ProblemReportProto.Kind.fromValue(key)
    }
}
