/*
 * Shows a confirmation dialog whose title, message and single OK label come from the
 * download_files_moving_dialog strings, styled with ConfirmDialog. The host must assign
 * viewModelFactory and loggingLifecycleObserver after construction. onCreate registers the
 * observer, and the view model is only created through the factory on first access. Both
 * screen-log properties report null.
 */
package app.download.dialog.moving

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

class MovingFilesDialog : DismissNotifyingBottomSheet(), ScreenLogProvider {
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var loggingLifecycleObserver: InViewOwner

    private val viewModel: MovingFilesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MovingFilesViewModel::class.java)
    }

    override val screenLogContent: ScreenLogContent? = null

    override val screenLogSource: ScreenId? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = AlertDialog.Builder(requireContext(), fm.awa.liverpool.R.style.ConfirmDialog)

        builder.setTitle(R.string.download_files_moving_dialog_title)

        builder.setMessage(R.string.download_files_moving_dialog_message)

        builder.setPositiveButton(R.string.download_files_moving_dialog_ok) { di, i ->
            onPositiveClick(
                di,
                i
            )
        }

        return builder.create()
    }

    private fun onPositiveClick(di: DialogInterface, i: Int) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the lateinit observer, so it throws if loggingLifecycleObserver was not assigned
        // before onCreate.
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    companion object {
        /**
         * Takes no arguments, so the injected fields must still be set on the returned instance.
         */
        fun newInstance(): MovingFilesDialog {

            return MovingFilesDialog()
        }
    }
}
