package f.a.e.report.api

import fm.awa.data.proto.ProblemReportProto
import fm.awa.data.report.dto.ProblemReportTarget
import g.a.u.b.c_2

public interface ReportApi {

    /**
     * target travels beside body; kind and detail travel inside body.
     */
    public fun reportProblem(target: ProblemReportTarget, body: ProblemReportProto): c_2
}
