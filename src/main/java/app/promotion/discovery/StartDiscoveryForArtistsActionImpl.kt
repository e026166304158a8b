/*
 * Sends the chosen ids unchanged to the discovery manager's sendSelectedArtists; an empty list is
 * passed along without any check here.
 */
package app.promotion.discovery

import app.artist.StartDiscoveryManager

internal class StartDiscoveryForArtistsActionImpl(
    private val startDiscoveryArtistsCommand: StartDiscoveryManager
) : StartDiscoveryForArtistsAction {

    override fun startDiscoveryForArtists(selectedArtistIds: List<String>) =
        startDiscoveryArtistsCommand.sendSelectedArtists(selectedArtistIds)
}
