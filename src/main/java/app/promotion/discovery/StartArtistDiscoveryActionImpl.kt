/*
 * Syncs related artists for the given artist id through the discovery manager, always requesting
 * the fixed count of six set in the companion object.
 */
package app.promotion.discovery

import app.artist.StartDiscoveryManager

internal class StartArtistDiscoveryActionImpl(
    private val startDiscoveryArtistsCommand: StartDiscoveryManager
) : StartArtistDiscoveryAction {

    override fun startArtistDiscovery(artistId: String) =
        startDiscoveryArtistsCommand.syncRelatedArtists(artistId, RELATED_ARTIST_COUNT)

    companion object {

        private const val RELATED_ARTIST_COUNT: Int = 6
    }
}
