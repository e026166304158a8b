/*
 * Lists the three pages the view model can ask the fragment to show.
 */
package app.problemreport2

sealed class ProblemReportNavigation {

    object ShowKind : ProblemReportNavigation()

    object ShowDetail : ProblemReportNavigation()

    object ShowComplete : ProblemReportNavigation()
}
