package app.artist

import app.discovery.model.StartDiscoveryArtists
import g.a.u.b.j_2

/**
 * Observes the data of the start discovery feature.
 */
interface StartDiscoveryObserver {
    /**
     * Observes the artists of the start discovery
     */
    fun observeArtists(): j_2<StartDiscoveryArtists>
}
