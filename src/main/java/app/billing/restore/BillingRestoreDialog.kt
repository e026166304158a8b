/*
 * Shows a restore confirmation as an AlertDialog inside a bottom-sheet fragment and forwards
 * button taps to the injected BillingRestoreViewModel. Instances come from newInstance, which
 * stores the bundle under "key_bundle". onCreateDialog reads that bundle back and hands it to the
 * view model before either button can be tapped. onCreate attaches the injected InViewOwner to the
 * lifecycle. For screen logging, the fragment reports itself as a full-screen alert, with
 * logContent left null here.
 */
package app.billing.restore

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.analytics.screen.ScreenId
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.billing.restore.BillingRestoreDialogBundle
import javax.inject.Inject
import ui.popup.PopUp.PopUpType
import ui.popup.dialog.DismissNotifyingBottomSheet

class BillingRestoreDialog : DismissNotifyingBottomSheet(), ScreenLogProvider {
    companion object {
        fun newInstance(bundle: BillingRestoreDialogBundle) = BillingRestoreDialog().apply {
            val args = Bundle()
            args.putParcelable("key_bundle", bundle)
            arguments = args
        }
    }

    @Inject
    lateinit var viewModel: BillingRestoreViewModel

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private var logContent: ScreenLogContent? = null

    override val screenLogContent: ScreenLogContent? get() = logContent

    override val type: PopUpType get() {
        return PopUpType.REMAIN_OVER_FRAGMENTS
    }

    private val screenType = ScreenId.FULL_SCREEN_ALERT

    override val screenLogSource: ScreenId get() {
        return screenType
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This reads the same key newInstance wrote. If the arguments or the bundle are missing,
        // setBundle is skipped, and the positive button then has no effect.
        arguments?.getParcelable<BillingRestoreDialogBundle>("key_bundle")
                ?.let(viewModel::setBundle)

        // Back presses and outside taps cannot dismiss the dialog, so the user has to choose one
        // of the two buttons.
        setCancelable(false)

        val dialog = AlertDialog.Builder(requireContext(), R.style.ConfirmDialog)
                .setTitle(fm.awa.common.R.string.billing_restore_dialog_title)
                .setMessage(fm.awa.common.R.string.billing_restore_dialog_message)
                .setPositiveButton(fm.awa.common.R.string.billing_restore_dialog_ok) { _, _ ->
                    viewModel.onRestoreClicked2()
                }
                .setNegativeButton(fm.awa.common.R.string.billing_restore_dialog_cancel) { _, _ ->
                    viewModel.onCancelClicked()
                }
                .create()
        // The text size is changed in the show listener because the message TextView can only be
        // found once the dialog's content has been created.
        dialog.setOnShowListener { dialog.findViewById<TextView>(android.R.id.message)?.textSize = 16f }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(loggingLifecycleObserver)
    }
}
