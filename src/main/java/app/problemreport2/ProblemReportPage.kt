/*
 * Names the three report pages in flow order.
 */
package app.problemreport2

enum class ProblemReportPage {
    KIND,
    DETAIL,
    COMPLETE
}
