/*
 * Builds a full-screen blurred dialog from a data-bound layout and sends clicks on its two buttons
 * and its close icon to a Listener, dismissing itself first each time. Text and visibility come
 * from a DialogContent holder set as the binding's state, so later changes to its observable
 * fields update the view that is already showing.
 */
package app.billing.leftdays.mobile

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import app.events.DistinctStringLiveData
import app.ui.binding.ConfirmDialogBinding
import app.ui.util.setOnSingleClickListener
import ui.popup.dialog.FullScreenBlurDialog
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.RoundButton

class BillingLeftDaysForMobileDialog(activity: Activity) : FullScreenBlurDialog(activity) {

    interface Listener {
        fun onCancelResumeClicked()
        fun onReregisterClicked()
        fun onCloseClicked()
    }

    /**
     * Inflated and set as the content view during construction, so the layout exists before
     * bindListeners or bindContent is called.
     */
    private val binding: ConfirmDialogBinding =
            DataBindingUtil.inflate<ConfirmDialogBinding>(LayoutInflater.from(context), R.layout.billing_left_days_for_mobile_dialog, null, false)
                    .also {
                        setContentView(it.root)
                    }

    /**
     * Each handler dismisses before calling the listener, so a null listener still lets every
     * control close the dialog. The primary button maps to onReregisterClicked and the secondary
     * button to onCancelResumeClicked.
     */
    fun bindListeners(listener: Listener?) {
        binding.primaryButton.setListener(object : RoundButton.ClickListener {
            override fun onClick() {
                dismiss()
                listener?.onReregisterClicked()
            }
        })
        binding.secondaryButton.setListener(object : RoundButton.ClickListener {
            override fun onClick() {
                dismiss()
                listener?.onCancelResumeClicked()
            }
        })
        // The click interval is left at its default value.
        binding.icon.setOnSingleClickListener({ onCloseClicked(listener) })
    }

    private fun onCloseClicked(listener: Listener?) {
        dismiss()
        listener?.onCloseClicked()
    }

    fun bindContent(content: DialogContent) {
        binding.state = content
    }

    /**
     * The layout reads these holders. Values set after bindContent still reach the screen because
     * the fields are observable.
     */
    class DialogContent {
        val messageText: DistinctStringLiveData = DistinctStringLiveData()
        val expiryText: DistinctStringLiveData = DistinctStringLiveData()
        val resumeText: DistinctStringLiveData = DistinctStringLiveData()
        val platformVisible: ObservableBoolean = ObservableBoolean()
    }
}
