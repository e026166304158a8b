package app.promotion.discovery

import g.a.u.b.c_2

interface StartArtistDiscoveryAction {

    /**
     * Starts discovery from one artist, syncing that artist's related artists.
     */
    fun startArtistDiscovery(artistId: String): c_2
}
