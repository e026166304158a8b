/*
 * Runs TrackSupportKeyRefresher when asked and subscribes to its stream with subscribeWithHandler,
 * passing the shared ErrorViewModel so failures are handled there and not by the calling dialog.
 */
package app.forcerefresh.ui

import androidx.lifecycle.ViewModel
import app.download.content.TrackSupportKeyRefresher
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel

internal class ForceRefreshSupportKeyViewModel(
    private val errorHandlerViewModel: ErrorViewModel,
    private val forceRefreshAllSupportKeys: TrackSupportKeyRefresher
) : ViewModel() {

    fun forceRefreshSupportKey() {
        forceRefreshAllSupportKeys.invoke()
            .subscribeWithHandler(errorHandlerViewModel)
    }
}
