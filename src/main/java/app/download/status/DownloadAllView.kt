/*
 * Inflates the download-all row layout into this FrameLayout and passes a click listener into the
 * generated data binding.
 */
package app.download.status

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.DownloadItemBinding2
import fm.awa.liverpool.R

class DownloadAllView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    interface Listener {
        fun onClick()
    }

    /**
     * Passing this view as parent with attach set to true adds the inflated layout as its child
     * during construction.
     */
    private val binding: DownloadItemBinding2 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.download_all_line_view, this, true)

    fun setListener(listener: Listener?) {
        // The listener is stored as the binding's downloadItem variable, and a null argument is
        // passed on as null.
        binding.setDownloadItem(listener)
    }
}
