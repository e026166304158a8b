/*
 * Draws the header line of the pending downloads list by inflating a data-bound layout into this
 * FrameLayout and installing a Presenter as its header model. The binder passes the listener and a
 * HeaderParam through setListener and setParam. The Presenter turns the track count into
 * pluralized text and copies the two flags into observable booleans that the layout reads.
 */
package app.download.pending3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import app.events.DistinctStringLiveData
import app.events.PluralText
import app.ui.binding.ContextMenuBinding
import fm.awa.liverpool.R

class PendingDownloadHeaderLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    interface HeaderListener {
        fun onCancelAllClicked()
        fun onAbortClicked()
    }

    interface HeaderParam {
        val trackCount: Int
        val hasDownloads: Boolean
        val isComplete: Boolean
    }

    class Presenter(private val context: Context) {
        val countText = DistinctStringLiveData()
        val hasDownloads = ObservableBoolean()
        val isComplete = ObservableBoolean()

        /**
         * trackCount serves as both the plural quantity and the format argument; e.g. 3 picks the
         * plural form for 3, and that text is placed into pending_download_track_count.
         */
        fun bind(param: HeaderParam) {
            countText.value = context.getString(
                fm.awa.common.R.string.pending_download_track_count,
                PluralText.tracksCountPlural.format(context, param.trackCount, param.trackCount)
            )

            hasDownloads.set(param.hasDownloads)
            isComplete.set(param.isComplete)
        }
    }

    /**
     * attachToParent is true, so the inflated layout becomes a child of this view.
     */
    private val binding: ContextMenuBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pending_download_header_line_view, this, true)

    init {
        binding.headerModel = Presenter(context)
    }

    fun setListener(listener: HeaderListener?) {
        // The listener is stored as the binding's item model, so the layout's click handlers reach
        // onCancelAllClicked and onAbortClicked through it.
        binding.setItemModel(listener)
    }

    fun setParam(param: HeaderParam) {
        binding.headerModel?.bind(param)
    }
}
