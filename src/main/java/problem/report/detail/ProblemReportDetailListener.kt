/*
 * Callback receiving the detail text each time it changes.
 */
package problem.report.detail

interface ProblemReportDetailListener {
    fun onTextChanged(text: String)
}
