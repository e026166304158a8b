package app.promotion.discovery

import g.a.u.b.c_2

interface StartDiscoveryForArtistsAction {

    /**
     * Sends the user's chosen artists to start discovery.
     */
    fun startDiscoveryForArtists(selectedArtistIds: List<String>): c_2
}
