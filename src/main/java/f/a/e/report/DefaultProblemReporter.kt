package f.a.e.report

import f.a.e.report.api.ReportApi
import fm.awa.data.proto.ProblemReportProto
import fm.awa.data.report.dto.ProblemReportKind
import fm.awa.data.report.dto.ProblemReportTarget
import g.a.u.b.c_2

class DefaultProblemReporter(
    private val reportApi: ReportApi
) : ProblemReporter {

    override fun report(target: ProblemReportTarget, kind: ProblemReportKind, detail: String?): c_2 {
        // detail is passed through as is, null included.
        return c_2.o { reportApi.reportProblem(target, ProblemReportProto.Builder().kind(kind.toProto()).detail(detail).build()) }
            .S(g.a.u.l.a.c())
    }

    /**
     * Relies on every ProblemReportKind key matching a ProblemReportProto.Kind value.
     */
    private fun ProblemReportKind.toProto(): ProblemReportProto.Kind {
        return ProblemReportProto.Kind.fromValue(key)
    }
}
