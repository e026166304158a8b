/*
 * Shows a recommendation reason as three strings: prefix, body and suffix. setParam hands a
 * ReasonText to the view's ViewData, which copies each part into its own string live value for the
 * layout to read, and then flushes the binding at once.
 */
package fm.awa.liverpool.ui.home.for_you

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.ForYouReasonTextViewBinding
import app.events.DistinctStringLiveData

class ForYouReasonTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    class ViewData {
        val prefix = DistinctStringLiveData()
        val body = DistinctStringLiveData()
        val suffix = DistinctStringLiveData()

        /**
         * A null reasonText sets all three values to null, so a reused view shows no leftover
         * text.
         */
        fun bind(reasonText: ReasonText?) {
            this.prefix.set(reasonText?.prefix)
            this.body.set(reasonText?.body)
            this.suffix.set(reasonText?.suffix)
        }
    }

    interface ReasonText {
        val prefix: String
        val body: String
        val suffix: String
    }

    /**
     * The layout is attached to this view, and a single ViewData is created here and reused by
     * every later setParam call.
     */
    val binding = ForYouReasonTextViewBinding.inflate(LayoutInflater.from(context), this, true).apply {
        this.viewData = ViewData()
    }

    fun setParam(param: ReasonText?) {
        binding.viewData?.bind(param)
        // This applies the new values at once instead of on the next frame, so the text is current
        // as soon as setParam returns.
        binding.executePendingBindings()
    }
}
