/*
 * Wraps a data-binding layout in a FrameLayout and feeds download status values into a view model
 * bound to that layout. The binding and its view model are created once at construction, and
 * setDownloadStatus stores each non-null status in that model's handler.
 */
package fm.awa.liverpool.ui.download

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import bindings.DownloadStatusButtonViewBinding
import downloadstatus.DownloadStatus
import downloadstatus.DownloadStatusViewModel
import fm.awa.liverpool.R

class DownloadStatusButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    private val binding: DownloadStatusButtonViewBinding = DataBindingUtil
        .inflate<DownloadStatusButtonViewBinding>(
            LayoutInflater.from(context),
            R.layout.download_status_button_view,
            this,
            true,
        )
        .also {
            it.viewModel = DownloadStatusViewModel()
        }

    fun setDownloadStatus(downloadStatus: DownloadStatus?) {
        // A null status is ignored, so the view keeps the last status it was given.
        if (downloadStatus == null) return
        binding.viewModel?.let { it.handler.set(downloadStatus) }
        binding.h()
    }
}
