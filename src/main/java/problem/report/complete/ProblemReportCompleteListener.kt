/*
 * Callback for closing the problem report completion screen.
 */
package problem.report.complete

interface ProblemReportCompleteListener {
    fun onCompleteClose()
}
