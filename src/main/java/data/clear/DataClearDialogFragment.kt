/*
 * Shows a confirmation dialog that, when approved, wipes the app's user data through
 * ActivityManager. newInstance stores a DataClearDialogBundle in the arguments, and onCreateDialog
 * reads it back to choose the message. The positive button performs the clear. The screen log
 * source is whatever logScreen holds when read, and the in-view logging observer joins the
 * fragment lifecycle in onCreate.
 */
package data.clear

import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.analytics.screen.ScreenId
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.common_ui.data_clear.DataClearDialogBundle
import javax.inject.Inject
import ui.popup.dialog.DismissNotifyingBottomSheet

class DataClearDialogFragment : DismissNotifyingBottomSheet(), ScreenLogProvider {

    companion object {
        /**
         * Passing the bundle as fragment arguments keeps the flag when the system recreates the
         * fragment.
         */
        fun newInstance(bundleClear: DataClearDialogBundle): DataClearDialogFragment =
            DataClearDialogFragment().apply {
                val bundle = Bundle().apply {
                    putParcelable(KEY_BUNDLE, bundleClear)
                }
                arguments = bundle
            }

        private const val KEY_BUNDLE = "key_bundle"
    }

    @Inject lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * This is null by default, so set it after newInstance to tag screen logs; screenLogSource
     * reads it on every access.
     */
    var logScreen: ScreenId? = null
    override val screenLogSource: ScreenId?
        get() = logScreen
    override val screenLogContent: ScreenLogContent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        arguments?.getParcelable<DataClearDialogBundle>(KEY_BUNDLE)?.run {
            AlertDialog.Builder(requireContext(), R.style.ConfirmDialog).apply {
                setTitle(context.getString(R.string.data_clear_dialog_title))
                // Example: hasDownloadData true picks the message that mentions offline content,
                // and false picks the plain message.
                val message = when {
                    hasDownloadData -> R.string.data_clear_dialog_message_with_offlines
                    else -> R.string.data_clear_dialog_message
                }
                setMessage(context.getString(message))
                setPositiveButton(R.string.data_clear_dialog_ok) { _, _ ->
                    // clear user data
                    (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.also {
                        // If the service lookup is not an ActivityManager, the cast above yields
                        // null and this call is skipped.
                        it.clearApplicationUserData()
                    }
                }
                // dismiss() removes the fragment itself, not only the dialog window.
                setNegativeButton(R.string.data_clear_dialog_cancel) { _, _ ->
                    dismiss()
                }
            }.create().apply {
                // Looked up once the dialog shows, when its content is installed. If the message
                // view is not found, the text keeps its default size.
                setOnShowListener { findViewById<TextView>(android.R.id.message)?.textSize = 16F }
            }
        } ?: super.onCreateDialog(savedInstanceState)
}
