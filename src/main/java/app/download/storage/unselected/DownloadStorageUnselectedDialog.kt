/*
 * Bottom-sheet dialog telling the user that no download storage is selected. OK replaces the
 * current content with DownloadStorageFragment through the injected FragmentNavigator, and Cancel
 * only closes the dialog. Unlike the unavailable-storage dialog, it builds its view model during
 * onCreate and hands that view model's lifecycle observer to its own lifecycle.
 */
package app.download.storage.unselected

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import app.analytics.screen.ScreenId
import app.download.storage.ui.DownloadStorageFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import androidx.lifecycle.ViewModelProvider
import fm.awa.liverpool.R
import fm.awa.data.logging.dto.ScreenLogContent
import ui.popup.dialog.DismissNotifyingBottomSheet

class DownloadStorageUnselectedDialog : DismissNotifyingBottomSheet(), ScreenLogProvider {
    /**
     * All three lateinit fields must be assigned before onCreate: onCreate reads viewModel and the
     * logging observer, and the OK button uses contentNavigator.
     */
    lateinit var contentNavigator: FragmentNavigator
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var loggingLifecycleObserver: InViewOwner
    private val screenLogDelegate: ScreenId? = null

    val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(DownloadStorageUnselectedViewModel::class.java) }

    /**
     * screenLogDelegate stays null, so screen logging gets neither a source nor content.
     */
    override val screenLogSource: ScreenId? get() = screenLogDelegate

    override val screenLogContent: ScreenLogContent? get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(loggingLifecycleObserver)
        // Reading viewModel here forces its lazy creation, so viewModelFactory must already be
        // set. Registering its disposableObserver makes the view model follow this dialog's
        // lifecycle.
        lifecycle.addObserver(viewModel.disposableObserver)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext(), R.style.ConfirmDialog).apply {
                setTitle(fm.awa.common.R.string.download_storage_not_selected_dialog_title)
                setMessage(fm.awa.common.R.string.download_storage_not_selected_dialog_message)
                // The navigator swaps the content, while AlertDialog closes this dialog after the
                // click.
                setPositiveButton(fm.awa.common.R.string.download_storage_not_selected_dialog_ok) { _, _ -> contentNavigator.replaceTo(DownloadStorageFragment.newInstance()) }
                setNegativeButton(fm.awa.common.R.string.download_storage_not_selected_dialog_cancel) { _, _ -> }
            }.create()

    companion object {
        fun create(): DownloadStorageUnselectedDialog = DownloadStorageUnselectedDialog()
    }
}
