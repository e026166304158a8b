/*
 * Wraps the share dialog layout; its only input is a callbacks object, which is written into the
 * binding's viewData so the layout can call it.
 */
package fm.awa.liverpool.ui.share

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.PlaybackControlsBinding
import app.share.dialog.ShareDialogCallbacks
import fm.awa.liverpool.R

class PortShareDialogView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding: PlaybackControlsBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.share_dialog_view,
        this,
        true
    )

    /**
     * Passing null clears the callbacks from the binding.
     */
    fun setListener(listener: ShareDialogCallbacks?) {
        binding.viewData = listener
    }
}
