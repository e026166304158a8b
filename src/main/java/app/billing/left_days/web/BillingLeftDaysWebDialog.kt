/*
 * Full-screen blurred dialog that inflates a data-bound layout and shows the text held in a
 * DialogViewState. Callers set a listener and bind a state after construction. Each button tap
 * notifies the listener first and then dismisses the dialog. The primary button reports cancel and
 * the secondary button reports reactivate.
 */
package app.billing.left_days.web

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import fm.awa.liverpool.R
import app.ui.binding.DialogActionBinding
import app.events.DistinctStringLiveData
import ui.popup.dialog.FullScreenBlurDialog

class BillingLeftDaysWebDialog(activity: Activity) : FullScreenBlurDialog(activity) {

    /**
     * Inflated with no parent and not attached, because setContentView in init attaches the root.
     */
    private val binding: DialogActionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.billing_left_days_for_web_dialog,
            null,
            false
    )

    init {
        setContentView(binding.root)
    }

    /**
     * Passing null still wires both buttons, so taps then only dismiss; calling again replaces the
     * earlier handlers.
     */
    fun setListener(listener: BillingLeftDaysWebDialogListener?) {
        binding.primaryButton.setOnClickListener {
            listener?.onCancelClicked()
            dismiss()
        }
        binding.secondaryButton.setOnClickListener {
            listener?.onReactivateClicked()
            dismiss()
        }
    }

    fun bindState(state: DialogViewState) {
        binding.listener = state
    }

    class DialogViewState {
        val expiresAt = DistinctStringLiveData()
        val explainMessage = DistinctStringLiveData()
        val explainTitle = DistinctStringLiveData()
        val message = DistinctStringLiveData()
        val hasPaymentSource = ObservableBoolean()
        val paymentNumber = DistinctStringLiveData()
    }

    interface BillingLeftDaysWebDialogListener {
        fun onCancelClicked()
        fun onReactivateClicked()
    }
}
