/*
 * Selection step of a problem report, logged as REPORT_SELECT. The injected ProblemReportViewModel
 * is handed to the data-binding layout in onViewCreated, so the layout's bindings read from it.
 * The in-view logging observer is added in onCreate so that screen logging follows this fragment's
 * lifecycle.
 */
package problem.report.kind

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
import app.ui.binding.ProblemReportBinding5 as ProblemReportKindFragmentBinding
import fm.awa.liverpool.ui.report.problem.ProblemReportViewModel
import javax.inject.Inject

class ProblemReportKindFragment : DaggerFragment(R.layout.problem_report_kind_fragment), Marker, ScreenLogProvider {

    companion object {
        fun newInstance(): ProblemReportKindFragment = ProblemReportKindFragment()
    }

    @Inject lateinit var viewModel: ProblemReportViewModel
    @Inject lateinit var loggingLifecycleObserver: InViewLifecycleOwner

    override val screenLogSource: ScreenId = ScreenId.REPORT_SELECT
    override val screenLogContent: ScreenLogContent? = null

    val binding: ProblemReportKindFragmentBinding by dataBinding()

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
