/*
 * Shows a full-screen blurred dialog for an involuntary cancel, with a close icon and an action
 * button that report to the same Callback. The close icon dismisses the dialog before calling
 * onDismiss. The action button only calls onConfirm and leaves the dialog open. The texts holder
 * is handed to the binding as its view model.
 */
package app.player.injection.ui.notification

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import fm.awa.liverpool.R
import app.ui.binding.ErrorBannerBinding
import app.events.DistinctStringLiveData
import app.ui.util.setOnSingleClickListener
import fm.awa.liverpool.ui.common.view.RoundButton
import ui.popup.dialog.FullScreenBlurDialog

internal class BillingInvoluntaryCancelDialog(activity: Activity) : FullScreenBlurDialog(activity) {

    internal class Texts {
        val primaryLabel = DistinctStringLiveData()

        /**
         * The message is an ObservableField of CharSequence rather than a string live value, so it
         * can carry styled text.
         */
        val messageText = ObservableField<CharSequence>()

        val secondaryLabel = DistinctStringLiveData()
    }

    interface Callback {

        fun onDismiss()

        fun onConfirm()
    }

    private class ConfirmButtonListener(private val listener: Callback?) : RoundButton.ClickListener {

        override fun onClick() {
            listener?.onConfirm()
        }
    }

    private val binding: ErrorBannerBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.billing_involuntary_cancel_dialog, null, false)

    init {
        setContentView(binding.root)
    }

    fun setListener(listener: Callback?) {
        binding.iconView.setOnSingleClickListener({ onCloseClick(listener, it) })
        binding.actionButton.setListener(ConfirmButtonListener(listener))
    }

    private fun onCloseClick(listener: Callback?, view: View) {
        dismiss()
        listener?.onDismiss()
    }

    fun setTexts(texts: Texts) {
        binding.setViewModel(texts)
    }
}
