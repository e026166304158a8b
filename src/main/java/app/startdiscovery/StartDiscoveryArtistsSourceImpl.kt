/*
 * Exposes the start-discovery artists as a Flowable by handing the call straight to the injected
 * observer's observeArtists, with no change to the stream.
 */
package app.startdiscovery

import app.artist.StartDiscoveryObserver
import app.discovery.model.StartDiscoveryArtists
import io.reactivex.rxjava3.core.Flowable

class StartDiscoveryArtistsSourceImpl(private val startDiscoveryArtistsQuery: StartDiscoveryObserver) :
    StartDiscoveryArtistsSource {

    override fun invoke(): Flowable<StartDiscoveryArtists> {
        return startDiscoveryArtistsQuery.observeArtists()
    }
}
