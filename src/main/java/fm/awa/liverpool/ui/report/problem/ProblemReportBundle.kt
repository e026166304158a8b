/*
 * Wraps one ProblemReportTarget in a Parcelable so it can be passed between Android components.
 */
package fm.awa.liverpool.ui.report.problem

import android.os.Parcelable
import fm.awa.data.report.dto.ProblemReportTarget
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProblemReportBundle(val target: ProblemReportTarget) : Parcelable
