/*
 * Declares a source that streams the start-discovery artists as a Flowable.
 */
package app.startdiscovery

import app.discovery.model.StartDiscoveryArtists
import io.reactivex.rxjava3.core.Flowable

interface StartDiscoveryArtistsSource {

    fun invoke(): Flowable<StartDiscoveryArtists>
}
