/*
 * Hosts the free-text detail step of a problem report, with a DetailState that the layout reads
 * for validity, a remaining-length warning and the counter colour. Setting detail notifies the
 * listed binding fields so that the derived values are re-read.
 */
package fm.awa.liverpool.ui.report.problem.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import app.events.observeFields
import app.ui.binding.ProblemReportDetailBinding
import problem.report.detail.ProblemReportDetailListener
import fm.awa.liverpool.R

class PortProblemReportDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object

    class DetailState(val context: Context) : BaseObservable() {
        // Binding field ids notified when detail changes
        var detail: String? by observeFields<String?>(listOf(28, 18, 68, 69), null)
        /**
         * Valid means non-blank text of at most 1000 characters; exactly 1000 passes.
         */
        val isValid: Boolean get() = !detail.isNullOrBlank() && length <= 1000
        val lengthWarning: String?
            get() {
                // For example, 995 characters leave 5 and show the warning, while 1005 characters
                // leave -5 and still show it, with the negative count.
                val remaining = 1000 - length
                return if (remaining <= 10) context.getString(R.string.problem_report_detail_length_limit, remaining) else null
            }
        val counterColor: Int get() = if (length > 1000) R.color.red else R.color.white
        val length: Int get() = detail?.length ?: 0
    }

    val binding: ProblemReportDetailBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.problem_report_detail_view, this, true)

    init {
        binding.setDetailState(DetailState(context))
    }

    fun setListener(listener: ProblemReportDetailListener?) {
        binding.setListener(listener)
    }
}
