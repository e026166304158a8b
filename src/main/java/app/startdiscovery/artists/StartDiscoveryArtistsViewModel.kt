/*
 * Backs the artist-picking step of start discovery by forwarding reads and actions to a shared
 * StartDiscoveryViewModel. The artist list, selected ids and progress flag are getters, so each
 * read reflects the shared model's current value. Every tap and the skip action send a click log
 * without surfacing its errors.
 */
package app.startdiscovery.artists

import androidx.lifecycle.ViewModel
import app.analytics.factory.SendClickLog
import app.events.SingleLiveEvent
import app.startdiscovery.ui.StartDiscoveryViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.logging.constant.ClickFactorContent

internal class StartDiscoveryArtistsViewModel(
    private val startDiscoveryViewModel: StartDiscoveryViewModel,
    private val sendClickLog: SendClickLog
) : ViewModel(),
    LifecycleAware,
    ArtistsActionListener {

    override val disposableObserver by disposables()

    /**
     * One-shot event; DoneAnimation fires only after a non-empty selection has been passed to
     * selectArtists.
     */
    val navigationEvent = SingleLiveEvent<StartDiscoveryArtistsEvent>()

    val artists get() = startDiscoveryViewModel.artists
    val selectedArtistIds get() = startDiscoveryViewModel.selectedArtistIds
    /**
     * Progress visibility is the shared first-launch flag.
     */
    val progressVisible get() = startDiscoveryViewModel.isFirstLaunch

    fun reload() {
        startDiscoveryViewModel.tuneDiscovery()
    }

    override fun onArtistsSelected() {
        // Nothing to finish while no artist is selected
        val artistIds = (selectedArtistIds.get() ?: emptyList())
            .takeIf { it.isNotEmpty() } ?: return

        startDiscoveryViewModel.selectArtists(artistIds)
        sendClickLog(ClickFactorContent.StartDiscoveryFinish).subscribeWithoutError()
        navigationEvent.dispatchValue(StartDiscoveryArtistsEvent.DoneAnimation(artistIds))
    }

    /**
     * A null requestId is logged as an empty string. When toggleArtist returns true, the step
     * finishes through onArtistsSelected, which still applies its empty check.
     */
    override fun onArtistSelected(artistId: String, index: Int, selected: Boolean, requestId: String?) {
        val content = if (selected) {
            ClickFactorContent.StartDiscoveryArtistsSelected(index, artistId, requestId ?: "")
        } else {
            ClickFactorContent.StartDiscoveryArtistsNotSelected(index, artistId, requestId ?: "")
        }
        sendClickLog(content).subscribeWithoutError()
        if (startDiscoveryViewModel.toggleArtist(artistId)) onArtistsSelected()
    }

    /**
     * Logs the skip, then defers to the shared model's back handling.
     */
    override fun onSkipClicked() {
        sendClickLog(ClickFactorContent.StartDiscoverySkip).subscribeWithoutError()
        startDiscoveryViewModel.onBackPressed()
    }
}
