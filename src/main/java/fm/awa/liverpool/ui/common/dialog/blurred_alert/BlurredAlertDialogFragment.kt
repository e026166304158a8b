/*
 * Shows an alert described by a BlurredAlertDialogBundle taken from the fragment arguments,
 * building a BlurredAlertCompactDialog on narrow windows and a dark AlertDialog otherwise.
 * newInstance stores the bundle and sets the target fragment, whose BlurredAlertViewModel this
 * fragment shares: onCreateDialog copies the bundle's texts into its dialogState, and onCreate
 * observes its dialogEvent. AlertDialog buttons call onDialogEvent directly, and events arriving
 * on dialogEvent reach it too; it posts a BlurredAlertResult, forwards a Positive or Negative
 * event to the view model and dismisses. A dismiss listener added in onCreate sends a Dismiss
 * event with the same bundle.
 */
package fm.awa.liverpool.ui.common.dialog.blurred_alert

import adaptive.AdaptiveSize

import alert.BlurredAlertCompactDialog
import alert.BlurredAlertDialogListener
import ui.popup.dialog.DismissNotifyingBottomSheet

import android.app.Dialog
import androidx.fragment.app.Fragment
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels

import app.ui.util.getWindowWidth

import app.events.EventObserver

import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R

import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.blurred.alert.BlurredAlertDialogEvent
import ui.blurred.alert.BlurredAlertViewModel
import ui.popup.PopUp

import app.analytics.screen.ScreenId

@dagger.hilt.android.AndroidEntryPoint
class BlurredAlertDialogFragment : DismissNotifyingBottomSheet(), ScreenLogProvider {
    override val screenLogSource: ScreenId
        get() {
            return ScreenId.FULL_SCREEN_ALERT
        }

    override val screenLogContent: ScreenLogContent?
        get() {
            return null
        }

    // The view model of the screen the alert was raised for (the target), which reads its answers.
    private val viewModel by viewModels<BlurredAlertViewModel>({ targetFragment!! })

    /**
     * Read once, on first use; the !! throws if the arguments hold no bundle under KEY_BUNDLE, as
     * happens when the fragment is not built through newInstance.
     */
    private val bundle: BlurredAlertDialogBundle by lazy { requireArguments().getParcelable<BlurredAlertDialogBundle>(KEY_BUNDLE)!! }

    @javax.inject.Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(loggingLifecycleObserver)
        // Events are delivered through EventObserver to onDialogEvent while this fragment, the
        // owner, is in an active lifecycle state.
        viewModel.dialogEvent.observe(this, EventObserver(this::onDialogEvent))
        addDismissListener(object : PopUp.DismissListener { override fun onDismiss() = viewModel.sendEvent(BlurredAlertDialogEvent.Type.Dismiss, bundle) })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The bundle and texts go into the shared view model before the compact dialog binds to
        // dialogState below.
        viewModel.itemFragmentBundle = bundle
        val dialogState = viewModel.dialogState
        dialogState.textOffset.set(bundle.titleResId)
        dialogState.bodyTextRes.set(bundle.messageResId)
        bundle.negativeButtonResId?.let {
            dialogState.titleTextRes.set(it)
        }
        bundle.positiveButtonResId?.let {
            dialogState.subtitleTextRes.set(it)
        }
        // The negative id fills titleTextRes and the positive id fills subtitleTextRes, and each
        // row shows only when its id is set; singleButton is true when at least one id is missing,
        // so negative set and positive null gives titleVisible true, subtitleVisible false and
        // singleButton true.
        dialogState.titleVisible.set(bundle.negativeButtonResId != null)
        dialogState.subtitleVisible.set(bundle.positiveButtonResId != null)
        dialogState.singleButton.set(bundle.negativeButtonResId == null || bundle.positiveButtonResId == null)

        var alertDialog: Dialog

        val context = requireContext()
        val resources = context.resources
        // Return value is not used
        resources.getDimensionPixelSize(R.dimen.window_width_medium_min_reference)
        // Below window_width_medium_min the size is COMPACT, below window_width_expanded_min it is
        // MEDIUM, and anything wider is EXPANDED; only COMPACT changes the dialog built below, so
        // MEDIUM and EXPANDED both get the AlertDialog.
        val adaptiveSize = when {
            context.getWindowWidth() < resources.getDimensionPixelSize(R.dimen.window_width_medium_min) -> AdaptiveSize.COMPACT
            context.getWindowWidth() < resources.getDimensionPixelSize(R.dimen.window_width_expanded_min) -> AdaptiveSize.MEDIUM
            else -> AdaptiveSize.EXPANDED
        }

        if (adaptiveSize == AdaptiveSize.COMPACT) {
            val builder = BlurredAlertCompactDialog(requireActivity())

            builder.binding.setPresenter(BlurredAlertDialogListener(viewModel, builder))
            builder.bind(viewModel.dialogState)

            alertDialog = builder
        } else {
            // A button is added only for a non-null resource id, so a bundle with neither id gives
            // a dialog with no buttons.
            alertDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialog_Dark).apply {
                setTitle(bundle.titleResId)
                setMessage(bundle.messageResId)
                bundle.negativeButtonResId?.let {
                    setNegativeButton(it) { _, _ ->
                        sendDialogNegativeResult(bundle)
                    }
                }
                bundle.positiveButtonResId?.let {
                    setPositiveButton(it) { _, _ ->
                        sendDialogPositiveResult(bundle)
                    }
                }
            }.create()

            // The lookup runs once the dialog is shown; if no message TextView is found, nothing
            // is resized.
            alertDialog.setOnShowListener { alertDialog.findViewById<TextView>(android.R.id.message)?.textSize = 16f }
        }

        return alertDialog
    }

    /**
     * The result is posted under BlurredAlertResult.CLASS_NAME with the key result_key, so a
     * listener must use both to read it; POSITIVE maps to Positive and every other type maps to
     * Negative.
     */
    private fun onDialogEvent(event: BlurredAlertResult.Event) {
        setFragmentResult(BlurredAlertResult.CLASS_NAME, bundleOf("result_key" to BlurredAlertResult(event)))
        viewModel.sendEvent(if (event.type == BlurredAlertEventType.POSITIVE) BlurredAlertDialogEvent.Type.Positive else BlurredAlertDialogEvent.Type.Negative, event.bundle)
        dismiss()
    }

    private fun sendDialogNegativeResult(bundle: BlurredAlertDialogBundle) {
        onDialogEvent(BlurredAlertResult.Event(BlurredAlertEventType.NEGATIVE, bundle))
    }

    private fun sendDialogPositiveResult(bundle: BlurredAlertDialogBundle) {
        onDialogEvent(BlurredAlertResult.Event(BlurredAlertEventType.POSITIVE, bundle))
    }

    companion object {
        private const val KEY_BUNDLE = "key_bundle"

        /**
         * The alert answers through the BlurredAlertViewModel of [target], the screen it is
         * raised for.
         */
        fun newInstance(target: Fragment, bundle: BlurredAlertDialogBundle): BlurredAlertDialogFragment = BlurredAlertDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_BUNDLE, bundle)
            }
            // The viewModels lookup above resolves through targetFragment!!, so creating the view
            // model throws if no target is set.
            setTargetFragment(target, 0)
        }
    }
}
