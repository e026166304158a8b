/*
 * Contract for starting discovery from a list of chosen artist ids.
 */
package app.promotion.discovery

import io.reactivex.rxjava3.core.Completable

interface StartDiscoveryForArtistsAction {

    fun startDiscoveryForArtists(selectedArtistIds: List<String>): Completable
}
