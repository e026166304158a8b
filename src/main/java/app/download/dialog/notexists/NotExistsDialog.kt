/*
 * Presents a ConfirmDialog-styled AlertDialog from the download_files_not_exists_dialog strings
 * with OK and cancel buttons. On OK it hands off to NotExistsViewModel. The view model is created
 * lazily through viewModelFactory on the first OK click, so the factory must be set before then.
 * loggingLifecycleObserver must be set before onCreate.
 */
package app.download.dialog.notexists

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.dialog.DismissNotifyingBottomSheet
import fm.awa.common.R
import fm.awa.data.logging.dto.ScreenLogContent

class NotExistsDialog : DismissNotifyingBottomSheet(), ScreenLogProvider {

    override val screenLogSource: ScreenId? = null

    override val screenLogContent: ScreenLogContent? = null

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var loggingLifecycleObserver: InViewOwner

    private val viewModel: NotExistsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NotExistsViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = AlertDialog.Builder(requireContext(), fm.awa.liverpool.R.style.ConfirmDialog)

        builder.setTitle(R.string.download_files_not_exists_dialog_title)

        builder.setMessage(R.string.download_files_not_exists_dialog_message)

        builder.setPositiveButton(R.string.download_files_not_exists_dialog_ok) { di, i ->
            onPositiveClick(di, i)
        }

        builder.setNegativeButton(R.string.download_files_not_exists_dialog_cancel) { di, i ->
            onNegativeClick(di, i)
        }

        return builder.create()
    }

    private fun onPositiveClick(di: DialogInterface, i: Int) {
        // First access here builds the view model, so an unset viewModelFactory fails at this
        // point.
        viewModel.onOkClicked()
    }

    private fun onNegativeClick(di: DialogInterface, i: Int) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the lateinit observer, so it throws if loggingLifecycleObserver was not assigned
        // before onCreate.
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    companion object {
        fun newInstance(): NotExistsDialog {

            return NotExistsDialog()
        }
    }
}
