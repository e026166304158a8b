package app.startdiscovery

import app.artist.StartDiscoveryObserver
import app.discovery.model.StartDiscoveryArtists
import g.a.u.b.j_2

class StartDiscoveryArtistsSourceImpl(private val startDiscoveryArtistsQuery: StartDiscoveryObserver) :
    StartDiscoveryArtistsSource {

    /**
     * Passes the call straight to observeArtists, with no filtering or caching here.
     */
    override fun invoke(): j_2<StartDiscoveryArtists> {
        return startDiscoveryArtistsQuery.observeArtists()
    }
}
