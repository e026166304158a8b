package alert

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.DialogButtonsBinding
import fm.awa.liverpool.R
import ui.blurred.alert.BlurredAlertDialog
import ui.popup.dialog.FullScreenBlurDialog

/**
 * Blurred full-screen alert for compact windows: the blurred_alert_dialog layout bound to the
 * dialog state of the view model.
 */
class BlurredAlertCompactDialog(activity: Activity) : FullScreenBlurDialog(activity) {

    val binding: DialogButtonsBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.blurred_alert_dialog, null, false)

    init {
        setContentView(binding.root)
    }

    fun bind(viewState: BlurredAlertDialog.ViewState) {
        binding.setViewData(viewState)
        binding.executePendingBindings()
    }
}
