/*
 * Network contract that submits one problem-report body for a target, as a Completable.
 */
package f.a.e.report.api

import fm.awa.data.proto.ProblemReportProto
import fm.awa.data.report.dto.ProblemReportTarget
import io.reactivex.rxjava3.core.Completable

public interface ReportApi {

    public fun reportProblem(target: ProblemReportTarget, body: ProblemReportProto): Completable
}
