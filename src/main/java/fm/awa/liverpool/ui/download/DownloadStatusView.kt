/*
 * A FrameLayout that shows a download's state through a data-bound layout whose nested
 * StatusViewModel holds observable status, total and progress values. Callers push either a whole
 * Param or just a status, and the layout reacts to the observables. The icon is picked once, at
 * construction, from a styled attribute.
 */
package fm.awa.liverpool.ui.download

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.ui.binding.DownloadProgressBinding
import fm.awa.liverpool.R

class DownloadStatusView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: DownloadProgressBinding

    init {
        // The view model is attached right after inflation, so the later `?.` calls normally find
        // it.
        binding = DataBindingUtil.inflate<DownloadProgressBinding>(LayoutInflater.from(context), R.layout.download_status_view, this, true).apply {
            viewModel = StatusViewModel()
        }

        context.obtainStyledAttributes(attrs, R.styleable.DownloadStatusView).apply {
            // Attribute at index 0 picks the icon variant
            when (getInt(0, 0)) {
                0 -> {
                    binding.imageView3.setImageResource(R.drawable.ic_download_24_white)
                }
                1 -> {
                    binding.imageView3.setImageResource(R.drawable.ic_download_32_1)
                }
            }
            // Recycle only after the last read from this TypedArray.
            recycle()
        }
    }

    fun setParam(param: Param?) {
        // A null param is ignored, so the last shown values stay.
        if (param == null) return
        binding.viewModel?.update(param)
        // Applies the new values at once rather than on the next frame.
        binding.executePendingBindings()
    }

    fun setStatus(status: DownloadStatus?) {
        // Unlike setParam, a null status is passed through, and no immediate binding run follows.
        binding.viewModel?.setStatus(status)
    }

    class StatusViewModel {
        val total = ObservableInt()
        val progress = ObservableInt()
        /**
         * WAIT is shown until the first update.
         */
        val status = ObservableField<DownloadStatus>(DownloadStatus.WAIT)
        fun setStatus(value: DownloadStatus?) {
            status.set(value)
        }

        fun update(param: Param) {
            status.set(param.status)
            // A missing progress gives 0 for both total and progress.
            total.set(param.progress?.total?.toInt() ?: 0)
            progress.set(param.progress?.progress?.toInt() ?: 0)
        }
    }

    interface Param {
        val status: DownloadStatus
        val progress: Progress?
    }

    data class Progress(
            val progress: Long,
            val total: Long
    )

    enum class DownloadStatus {
        WAIT,
        PENDING,
        DOWNLOADING,
        ABORT,
        END,
        NONE
    }
}
