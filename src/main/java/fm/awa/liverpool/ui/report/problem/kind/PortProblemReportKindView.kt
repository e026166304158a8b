package fm.awa.liverpool.ui.report.problem.kind

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.MenuBinding
import problem.report.kind.ProblemReportKindListener
import fm.awa.liverpool.R

class PortProblemReportKindView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the report-kind menu layout; setListener passes the listener to the binding as its
     * viewModel, so the layout can call into it directly.
     */
    val binding: MenuBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.problem_report_kind_view, this, true)

    fun setListener(listener: ProblemReportKindListener?) {
        binding.viewModel = listener
    }
}
