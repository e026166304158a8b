package fm.awa.liverpool.ui.common.dialog.blurred_alert

import adaptive.AdaptiveSize

import alert.BlurredAlertCompactDialog
import alert.BlurredAlertDialogListener
import alert.InjectableBlurredAlertDialogFragment

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels

import display.DisplayUtil

import app.events.EventObserver

import fm.awa.data.logging.dto.ScreenLogContent

import app.inview.InViewOwner
import logging.ScreenLoggable

import screen.ScreenType

@dagger.hilt.android.AndroidEntryPoint
class BlurredAlertDialogFragment : InjectableBlurredAlertDialogFragment(), ScreenLoggable {
    override val screenType: ScreenType
        get() {
            return ScreenType.FULL_SCREEN_ALERT
        }

    override val screenLogContent: ScreenLogContent?
        get() {
            return null
        }

    private val viewModel by viewModels<BlurredAlertViewModel>()

    private val bundle: BlurredAlertDialogBundle by args()

    @javax.inject.Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Dialog events from the view model go to onDialogEvent, which sets the fragment result and
     * dismisses.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(loggingLifecycleObserver)
        viewModel.dialogEvent.observe(this, EventObserver(this::onDialogEvent))
        t { dismiss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The view model gets the bundle, and its dialog state is refilled from the arguments each
        // time the dialog is built.
        viewModel.itemFragmentBundle = bundle
        val dialogState = viewModel.dialogState
        dialogState.title.set(bundle.title)
        dialogState.description.set(bundle.description)
        bundle.negativeButtonResId?.let {
            dialogState.negativeButtonResId.set(it)
        }
        bundle.positiveButtonResId?.let {
            dialogState.positiveButtonResId.set(it)
        }
        // A button is shown only when its resource id is non-null. isSingleOrNoButton is true when
        // either id is missing, including when both are.
        dialogState.hasNegativeButton.set(bundle.negativeButtonResId != null)
        dialogState.hasPositiveButton.set(bundle.positiveButtonResId != null)
        dialogState.isSingleOrNoButton.set(bundle.negativeButtonResId == null || bundle.positiveButtonResId == null)

        var alertDialog: AlertDialog

        val context = w0()
        val resources = context.resources
        // Return value is not used
        resources.getDimensionPixelSize(2131166246)
        // Window width picks the layout. Conditions are checked in order, so the first threshold
        // must be smaller than the second or MEDIUM is never chosen.
        val adaptiveSize = when {
            DisplayUtil.getWindowWidthPx(context) < resources.getDimensionPixelSize(2131166250) -> AdaptiveSize.COMPACT
            DisplayUtil.getWindowWidthPx(context) < resources.getDimensionPixelSize(2131166245) -> AdaptiveSize.MEDIUM
            else -> AdaptiveSize.EXPANDED
        }

        // Only COMPACT uses the blurred dialog bound to view model state; MEDIUM and EXPANDED both
        // get a plain AlertDialog.
        if (adaptiveSize == AdaptiveSize.COMPACT) {
            val builder = BlurredAlertCompactDialog(u0())

            // Compact button taps go through this listener and the view model, not through the
            // click lambdas below.
            builder.binding.setListener(BlurredAlertDialogListener(viewModel, builder))
            builder.bind(viewModel.dialogState)

            alertDialog = builder
        } else {
            alertDialog = AlertDialog.Builder(w0(), 2132148538).apply {
                setTitle(bundle.title)
                setMessage(bundle.description)
                // Plain dialog: each button is added only when its id is present, and a tap calls
                // onDialogEvent directly.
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

            // If the message view is not found, the text size is left as it is.
            alertDialog.findViewById<TextView>(android.R.id.message)?.textSize = 16f
        }

        return alertDialog
    }

    /**
     * The result is set under BlurredAlertResult.CLASS_NAME with key "result_key", so a listener
     * needs both to read it. Each event also closes the dialog.
     */
    private fun onDialogEvent(event: BlurredAlertResult.Event) {
        setFragmentResult(BlurredAlertResult.CLASS_NAME, bundleOf("result_key" to BlurredAlertResult(event)))
        dismiss()
    }

    private fun sendDialogNegativeResult(bundle: BlurredAlertDialogBundle) {
        onDialogEvent(BlurredAlertResult.Event(BlurredAlertEventType.NEGATIVE, bundle))
    }

    private fun sendDialogPositiveResult(bundle: BlurredAlertDialogBundle) {
        onDialogEvent(BlurredAlertResult.Event(BlurredAlertEventType.POSITIVE, bundle))
    }
}
