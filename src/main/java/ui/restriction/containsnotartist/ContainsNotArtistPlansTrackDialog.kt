/*
 * Bottom sheet that shows an alert about content containing tracks outside artist plans. When it
 * is dismissed, it asks the view model to record that the notice was seen for the bundle's content
 * type. The screen is logged as a restriction dialog with no content. The bundle must be in the
 * arguments for the alert and the dismiss hook to be set up.
 */
package ui.restriction.containsnotartist

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.PopUp
import ui.popup.dialog.DismissNotifyingBottomSheet
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.restriction.contains_not_artist_plans_track.ContainsNotArtistPlansTrackDialogBundle
import javax.inject.Inject
import fm.awa.common.R as CommonR

class ContainsNotArtistPlansTrackDialog : DismissNotifyingBottomSheet(), ScreenLogProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    companion object {
        fun newInstance(bundle: ContainsNotArtistPlansTrackDialogBundle): ContainsNotArtistPlansTrackDialog {
            val dialog = ContainsNotArtistPlansTrackDialog()
            dialog.arguments = Bundle().apply {
                putParcelable(KEY_BUNDLE, bundle)
            }

            return dialog
        }

        internal const val KEY_BUNDLE = "key_bundle"
    }

    private val screenName: ScreenId = ScreenId.RESTRICTION_DIALOG
    override val screenLogSource: ScreenId get() = screenName
    /**
     * No notice type is attached, so only the screen id is logged.
     */
    override val screenLogContent: ScreenLogContent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(loggingLifecycleObserver)
    }

    private val viewModel: ContainsNotArtistPlansTrackViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(ContainsNotArtistPlansTrackViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If the bundle is missing, the default dialog is returned and no dismiss listener is
        // registered, so nothing is marked as shown.
        val dialogBundle = arguments?.getParcelable<ContainsNotArtistPlansTrackDialogBundle>(KEY_BUNDLE)
            ?: return super.onCreateDialog(savedInstanceState)

        val confirmDialog = AlertDialog.Builder(requireContext(), R.style.ConfirmDialog).apply {
            setTitle(CommonR.string.download_content_contains_not_artist_plans_track_dialog_title)
            setMessage(context.getString(CommonR.string.download_content_contains_not_artist_plans_track_dialog_message))
            // The button dismisses the fragment rather than only the alert, so the fragment's
            // dismiss listeners run.
            setPositiveButton(CommonR.string.download_content_contains_not_artist_plans_track_dialog_ok) { _, _ ->
                dismiss()
            }
        }

        // Marks the dialog as shown for the bundle's content type once it closes
        addDismissListener(object : PopUp.DismissListener {
            override fun onDismiss() {
                viewModel.onDismiss(dialogBundle.type)
            }
        })

        return confirmDialog.create().apply {
            // The message TextView can be looked up only after the alert is shown. If it is
            // absent, the text size is left unchanged.
            setOnShowListener {
                findViewById<TextView>(android.R.id.message)?.apply {
                    textSize = 16f
                }
            }
        }
    }
}
