/*
 * Extension that forwards the user profile and enabled flag to bindProfile; the profile may be
 * null.
 */
@file:JvmName("ProblemReportCompleteViewKt")

package problem.report.complete

import f.a.e.i3.user.model.UserProfileEntity
import fm.awa.liverpool.ui.report.problem.complete.PortProblemReportCompleteView

fun PortProblemReportCompleteView.attachEvent(userProfile: UserProfileEntity?, enabled: Boolean) {
    bindProfile(userProfile, enabled)
}
