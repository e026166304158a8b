/*
 * Invoking it returns the discovery manager's syncStartDiscoveryArtists Completable directly,
 * needing no arguments.
 */
package app.promotion.discovery

import app.artist.StartDiscoveryManager

internal class StartDiscoveryNoArgActionImpl(
    private val startDiscoveryArtistsCommand: StartDiscoveryManager
) : StartDiscoveryNoArgAction {

    override fun invoke() =
        startDiscoveryArtistsCommand.syncStartDiscoveryArtists()
}
