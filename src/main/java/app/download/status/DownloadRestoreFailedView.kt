/*
 * Inflates the restore-failed row layout and sends clicks on its firstText view to the listener it
 * is given.
 */
package app.download.status

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.CustomFontTextBinding3
import app.ui.util.setOnSingleClickListener
import fm.awa.liverpool.R

class DownloadRestoreFailedView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding: CustomFontTextBinding3 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.download_restore_failed_line_view, this, true)

    fun setListener(listener: OnClickListener?) {
        // The listener goes on firstText through setOnSingleClickListener, not on this FrameLayout
        // itself, and null is passed through unchanged.
        binding.firstText.setOnSingleClickListener(listener)
    }
}
