/*
 * Shows the final step of a problem report, logged as REPORT_RESULT. The injected
 * ProblemReportViewModel is set on the data-binding layout once the view exists, so the layout's
 * bindings read from it. The logging observer is attached in onCreate so that it follows the
 * fragment lifecycle from the start.
 */
package problem.report.complete

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import app.analytics.screen.ScreenId
import app.inview.InViewOwner as InViewLifecycleOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.ProblemReportBinding as ProblemReportCompleteFragmentBinding
import fm.awa.liverpool.ui.report.problem.ProblemReportViewModel
import javax.inject.Inject

class ProblemReportCompleteFragment : DaggerFragment(R.layout.problem_report_complete_fragment), Marker, ScreenLogProvider {

    companion object {
        fun newInstance(): ProblemReportCompleteFragment = ProblemReportCompleteFragment()
    }

    @Inject lateinit var viewModel: ProblemReportViewModel
    @Inject lateinit var loggingLifecycleObserver: InViewLifecycleOwner

    override val screenLogSource: ScreenId = ScreenId.REPORT_RESULT
    override val screenLogContent: ScreenLogContent? = null

    val binding: ProblemReportCompleteFragmentBinding by dataBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set here, after the layout passed to the constructor has been inflated.
        binding.setViewModel(viewModel)
    }
}
