/*
 * Holds the action behind the unavailable-storage dialog's OK button: onOkClicked starts the
 * refresher's stream and routes failures to the shared ErrorViewModel.
 */
package app.download.storage.unavailable

import app.download.content.PlaylistSupportKeyRefresher
import app.error.ErrorViewModel
import app.ui.util.subscribeWithHandler
import androidx.lifecycle.ViewModel

class DownloadStorageUnavailableViewModel(
        private val errorHandlerViewModel: ErrorViewModel,
        private val resetDownloadStorage: PlaylistSupportKeyRefresher
) : ViewModel() {

    fun onOkClicked() {
        resetDownloadStorage()
                .subscribeWithHandler(errorHandlerViewModel)
    }
}
