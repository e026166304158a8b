/*
 * Bottom-sheet dialog telling the user that download storage is unavailable. Confirming asks its
 * view model to run the PlaylistSupportKeyRefresher, and cancelling only closes the dialog. The
 * factory and logging observer are assigned from outside after construction, and the view model is
 * built lazily from them.
 */
package app.download.storage.unavailable

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import app.analytics.screen.ScreenId
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import androidx.lifecycle.ViewModelProvider
import fm.awa.liverpool.R
import fm.awa.data.logging.dto.ScreenLogContent
import ui.popup.dialog.DismissNotifyingBottomSheet

class DownloadStorageUnavailableDialog : DismissNotifyingBottomSheet(), ScreenLogProvider {
    /**
     * Both lateinit fields must be set before onCreate runs or viewModel is first read, otherwise
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var loggingLifecycleObserver: InViewOwner
    private val screenLogDelegate: ScreenId? = null

    /**
     * Created on first access, which here happens only on an OK click, and scoped to this fragment
     * through ViewModelProvider(this, ...).
     */
    val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(DownloadStorageUnavailableViewModel::class.java) }

    /**
     * screenLogDelegate is never assigned, so both logging properties report null.
     */
    override val screenLogSource: ScreenId? get() = screenLogDelegate

    override val screenLogContent: ScreenLogContent? get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext(), R.style.ConfirmDialog).apply {
                setTitle(fm.awa.common.R.string.download_storage_not_available_dialog_title)
                setMessage(fm.awa.common.R.string.download_storage_not_available_dialog_message)
                setPositiveButton(fm.awa.common.R.string.download_storage_not_available_dialog_ok) { _, _ -> viewModel.onOkClicked() }
                // The empty handler still shows the button, and AlertDialog dismisses itself after
                // either button is clicked.
                setNegativeButton(fm.awa.common.R.string.download_storage_not_available_dialog_cancel) { _, _ -> }
            }.create()

    companion object {
        fun create(): DownloadStorageUnavailableDialog = DownloadStorageUnavailableDialog()
    }
}
