/*
 * Input step of a problem report, logged as REPORT_INPUT. The injected ProblemReportViewModel is
 * set on the data-binding layout in onViewCreated, and the logging observer joins the lifecycle in
 * onCreate. The keyboard is hidden when the view is torn down.
 */
package problem.report.detail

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
import app.ui.binding.ProblemReportBinding3 as ProblemReportDetailFragmentBinding
import app.ui.util.hideKeyboard
import fm.awa.liverpool.ui.report.problem.ProblemReportViewModel
import javax.inject.Inject

class ProblemReportDetailFragment : DaggerFragment(R.layout.problem_report_detail_fragment), Marker, ScreenLogProvider {

    companion object {
        fun newInstance(): ProblemReportDetailFragment = ProblemReportDetailFragment()
    }

    @Inject lateinit var viewModel: ProblemReportViewModel
    @Inject lateinit var loggingLifecycleObserver: InViewLifecycleOwner

    override val screenLogSource: ScreenId = ScreenId.REPORT_INPUT
    override val screenLogContent: ScreenLogContent? = null

    val binding: ProblemReportDetailFragmentBinding by dataBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This screen observes loggingLifecycleObserver so the screen log is recorded; the shared
        // view model's subscriptions are not tied to this fragment's lifecycle.
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs after super.onDestroyView, so a keyboard opened on this screen does not
        // outlive its view.
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set here, after the layout passed to the constructor has been inflated, so the bindings
        // can read the view model.
        binding.setViewModel(viewModel)
    }
}
