/*
 * Shows a full-screen blurred dialog whose layout is inflated through data binding and whose texts
 * come from a DialogTexts holder bound to that layout. Once a close listener is set, the action
 * button notifies it and then dismisses the dialog. setTexts hands the holder to the binding, so
 * later changes to its live values reach the layout.
 */
package app.player.injection.ui.controls

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.R
import app.ui.binding.TitleWithCloseBinding
import app.events.DistinctStringLiveData
import fm.awa.liverpool.ui.common.view.RoundButton
import ui.popup.dialog.FullScreenBlurDialog

internal class BillingAfterCancelDialog(activity: Activity) : FullScreenBlurDialog(activity) {

    internal class DialogTexts {
        val message = DistinctStringLiveData()

        val expiryText = DistinctStringLiveData()

        val additionText = DistinctStringLiveData()
    }

    interface CloseListener {

        fun onClose()
    }

    private class CancelButtonListener(private val closeListener: CloseListener?,
                                       private val dialog: BillingAfterCancelDialog) : RoundButton.ClickListener {

        override fun onClick() {
            closeListener?.onClose()
            // The listener is told first and the dialog dismisses itself afterwards, so the
            // callback runs while the dialog is still showing.
            dialog.dismiss()
        }
    }

    private val binding: TitleWithCloseBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.billing_after_cancel_dialog, null, false)

    init {
        setContentView(binding.root)
    }

    fun setCloseListener(listener: CloseListener?) {
        binding.actionButton.setListener(CancelButtonListener(listener, this))
    }

    fun setTexts(texts: DialogTexts) {
        binding.setButtonItem(texts)
    }
}
