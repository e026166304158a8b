package app.di.discovery

import app.data.discovery.MegaphoneStore
import fm.awa.data.discovery.dto.DiscoveryMegaphone
import g.a.u.b.j_2

class DiscoveryMegaphoneSourceImpl(
    private val discoveryMegaphoneRepository: MegaphoneStore,
) : DiscoveryMegaphoneSource {
    /**
     * Delegates straight to the store, adding no scheduler or mapping here.
     */
    override fun observeMegaphone(): j_2<DiscoveryMegaphone> =
        discoveryMegaphoneRepository.observeMegaphone()
}
