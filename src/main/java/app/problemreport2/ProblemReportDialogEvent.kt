/*
 * Carries the user id and display name that the fragment passes to its block delegate.
 */
package app.problemreport2

import fm.awa.liverpool.util.StringResource

sealed class ProblemReportDialogEvent {

    data class BlockUser(val userId: String, val userName: StringResource) : ProblemReportDialogEvent()
}
