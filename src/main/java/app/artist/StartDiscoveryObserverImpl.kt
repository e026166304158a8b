/*
 * Exposes the related artists store's stream of start discovery artists, subscribing to it on the
 * io scheduler so the store work starts off the caller's thread.
 */
package app.artist

import app.discovery.model.StartDiscoveryArtists
import app.artist.realm.RelatedArtistsStoreContract
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Observes the data of the start discovery feature.
 */
class StartDiscoveryObserverImpl(private val startDiscoveryArtistsRepository: RelatedArtistsStoreContract) : StartDiscoveryObserver {
    override fun observeArtists(): Flowable<StartDiscoveryArtists> {
        return startDiscoveryArtistsRepository
                .observeRelatedArtists()
                .subscribeOn(Schedulers.io())
    }
}
