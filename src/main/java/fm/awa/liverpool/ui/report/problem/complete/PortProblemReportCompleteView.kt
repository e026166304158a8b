/*
 * Hosts the screen shown after a problem report is sent: the view inflates its layout and attaches
 * one CompleteState holding the observable title, description and user text. Callers pass in a
 * profile and a report kind through bindProfile, which refills that state and pushes it to the
 * views at once. A separate listener object is attached through setListener.
 */
package fm.awa.liverpool.ui.report.problem.complete

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import f.a.e.i3.user.model.UserProfileEntity
import app.events.DistinctStringLiveData
import app.ui.binding.ProblemReportCompleteBinding
import problem.report.complete.ProblemReportCompleteListener
import app.ranking.userlist.UserNames.getUserCardName
import fm.awa.common.extension.orFalse
import fm.awa.liverpool.R

class PortProblemReportCompleteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? =  null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the values the layout reads; title and description are string resource ids, while
     * userInfo holds a resolved string.
     */
    class CompleteState(val context: Context) {
        val titleVisible = ObservableBoolean()
        val title = ObservableInt()
        val description = ObservableInt()
        val userInfo = DistinctStringLiveData()
        val submittable = ObservableBoolean()
        /**
         * The blocked check comes first, so a blocked profile with isHateKind true still gets the
         * blocked texts; only a hate report on a profile that is null or not blocked hides the
         * title.
         */
        fun bind(userProfile: UserProfileEntity?, isHateKind: Boolean) {
            if (userProfile?.isBlocked == true) {
                this.apply {
                    titleVisible.set(true)
                    title.set(R.string.problem_report_complete_title)
                    description.set(R.string.problem_report_complete_description_blocked)
                }
            } else if (isHateKind) {
                this.apply {
                    titleVisible.set(false)
                    title.set(R.string.problem_report_complete_title_hate)
                    description.set(R.string.problem_report_complete_description_hate)
                }
            } else {
                this.apply {
                    titleVisible.set(true)
                    title.set(R.string.problem_report_complete_title)
                    description.set(R.string.problem_report_complete_description)
                }
            }

            userInfo.set(getUserCardName(userProfile, context))
            // Submitting is turned off only for a blocked user; orFalse covers the null case when
            // no profile was given.
            submittable.set(!userProfile?.isBlocked.orFalse())
        }
    }

    val binding: ProblemReportCompleteBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.problem_report_complete_view, this, true)

    init {
        binding.setReportState(CompleteState(context))
    }

    /**
     * Does nothing if no report state is attached; executePendingBindings makes the new values
     * reach the views now rather than on the next frame.
     */
    fun bindProfile(userProfile: UserProfileEntity?, isHateKind: Boolean) {
        binding.reportState?.bind(userProfile, isHateKind)
        binding.executePendingBindings()
    }

    fun setListener(listener: ProblemReportCompleteListener?) {
        binding.setProblemState(listener)
    }
}
