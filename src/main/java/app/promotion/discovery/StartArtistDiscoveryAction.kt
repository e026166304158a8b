/*
 * Contract for starting discovery seeded by one artist, returned as a Completable.
 */
package app.promotion.discovery

import io.reactivex.rxjava3.core.Completable

interface StartArtistDiscoveryAction {

    fun startArtistDiscovery(artistId: String): Completable
}
