package app.artist

import app.discovery.model.StartDiscoveryArtists
import io.reactivex.rxjava3.core.Flowable

/**
 * Observes the data of the start discovery feature.
 */
interface StartDiscoveryObserver {
    /**
     * Observes the artists of the start discovery
     */
    fun observeArtists(): Flowable<StartDiscoveryArtists>
}
