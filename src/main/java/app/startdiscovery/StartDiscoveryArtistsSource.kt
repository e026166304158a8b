package app.startdiscovery

import app.discovery.model.StartDiscoveryArtists
import g.a.u.b.j_2

interface StartDiscoveryArtistsSource {

    /**
     * This invoke is not an operator, so callers must write invoke() explicitly.
     */
    fun invoke(): j_2<StartDiscoveryArtists>
}
