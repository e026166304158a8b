/*
 * Builds an AlertDialog from a parcelable bundle stored in the fragment's arguments and reports
 * each button click and dismissal to a view model scoped to the target fragment. newInstance
 * stores the bundle and the target. onCreateDialog reads the bundle back, hands it to the view
 * model, and wires each button it defines to a handler that notifies the view model and then
 * dismisses. Screen logging reads its content and source from the same bundle. Both lateinit
 * fields must be assigned before onCreate runs.
 */
package confirmation.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.PopUp
import ui.popup.dialog.DismissNotifyingBottomSheet
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle

class ConfirmationDialogFragment : DismissNotifyingBottomSheet(), ScreenLogProvider {

    /**
     * Read the first time the view model is used, in onCreateDialog; reading it before it is
     * assigned throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Built against the target fragment, so code asking that fragment's ViewModelProvider for this
     * class gets the same instance and its events. It is null when no target is set, and every use
     * is null-safe, so clicks then go unreported.
     */
    private val viewModel by lazy {
        targetFragment?.let {
            ViewModelProvider(
                it,
                viewModelFactory
            ).get(ConfirmationDialogViewModel::class.java)
        }
    }

    companion object {
        fun newInstance(target: Fragment, bundle: ConfirmationDialogBundle): ConfirmationDialogFragment {
            val fragment = ConfirmationDialogFragment()
            val args = Bundle()
            // This key must match the one read in getBundle.
            args.putParcelable("key_bundle", bundle)
            fragment.arguments = args
            // The target decides which fragment the view model is scoped to; request code 0 is not
            // read here.
            fragment.setTargetFragment(target, 0)
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a bundle the base dialog is returned, and the view model never gets a bundle.
        val bundle = getBundle() ?: return super.onCreateDialog(savedInstanceState)
        // Set before any button can be clicked, because the view model drops events while it has
        // no bundle.
        viewModel?.setBundle(bundle)
        isCancelable = bundle.isCancelable
        val builder = AlertDialog.Builder(requireContext(), R.style.ConfirmDialog)
        // Each text part is optional: a null field or a null resolved text leaves that part out,
        // so a bundle with no negativeButton shows no negative button.
        bundle.header?.resolve(builder.context)?.let {
            builder.setTitle(it)
        }
        bundle.title?.resolve(builder.context)?.let {
            builder.setMessage(it)
        }
        bundle.positiveButton?.resolve(builder.context)?.let {
            builder.setPositiveButton(it) { di, i -> onPositiveClick(di, i) }
        }
        bundle.negativeButton?.resolve(builder.context)?.let {
            builder.setNegativeButton(it) { di, i -> onNegativeClick(di, i) }
        }
        bundle.neutralButton?.resolve(builder.context)?.let {
            builder.setNeutralButton(it) { di, i -> onNeutralClick(di, i) }
        }
        // Forwards a dismissal to the view model's onDismiss, which sends a Dismiss event.
        addDismissListener(object : PopUp.DismissListener {
            override fun onDismiss() {
                viewModel?.onDismiss()
            }
        })
        val dialog = builder.create()
        // The message TextView is looked up once the dialog is shown, because AlertDialog creates
        // its views then and the lookup would return null earlier.
        dialog.setOnShowListener {
            dialog.findViewById<TextView>(android.R.id.message)?.textSize = 16f
        }
        return dialog
    }

    /**
     * Each click handler first reports its button and then closes the dialog itself.
     */
    private fun onPositiveClick(di: DialogInterface, i: Int) {
        viewModel?.onPositiveButtonClicked()
        dismiss()
    }

    private fun onNegativeClick(di: DialogInterface, i: Int) {
        viewModel?.onNegativeButtonClicked()
        dismiss()
    }

    private fun onNeutralClick(di: DialogInterface, i: Int) {
        viewModel?.onNeutralButtonClicked()
        dismiss()
    }

    /**
     * Null when the fragment was created without the arguments that newInstance sets.
     */
    fun getBundle(): ConfirmationDialogBundle? {
        return arguments?.getParcelable("key_bundle")
    }

    /**
     * Both logging values come from the bundle and are null when it is missing.
     */
    override val screenLogContent: ScreenLogContent? get() {
        return getBundle()?.screenLogContent
    }

    override val screenLogSource: ScreenId? get() {
        return getBundle()?.screenType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here, so loggingLifecycleObserver must be set before the fragment is created.
        lifecycle.addObserver(loggingLifecycleObserver)
    }
}
