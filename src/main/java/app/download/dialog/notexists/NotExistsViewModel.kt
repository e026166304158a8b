/*
 * Runs the inconsistent-download cleaner when the user confirms, handing the result to
 * subscribeWithHandler together with the shared ErrorViewModel.
 */
package app.download.dialog.notexists

import androidx.lifecycle.ViewModel
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.download.content.InconsistentDownloadCleaner

class NotExistsViewModel(
    val errorHandlerViewModel: ErrorViewModel,
    private val deleteInconsistencyDownloadContents: InconsistentDownloadCleaner
) : ViewModel() {

    fun onOkClicked() {
        // The cleaner is called through invoke, and each click starts a separate run.
        deleteInconsistencyDownloadContents().subscribeWithHandler(
            errorHandlerViewModel
        )
    }

}
