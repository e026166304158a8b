/*
 * Callback that receives the ProblemReportKind the user picks.
 */
package problem.report.kind

import fm.awa.data.report.dto.ProblemReportKind

interface ProblemReportKindListener {
    fun onKindSelected(kind: ProblemReportKind)
}
