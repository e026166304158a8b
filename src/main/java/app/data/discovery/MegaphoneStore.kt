package app.data.discovery

import fm.awa.data.discovery.dto.DiscoveryMegaphone
import g.a.u.b.j_2

interface MegaphoneStore {
    fun get(): DiscoveryMegaphone?

    fun observeMegaphone(): j_2<DiscoveryMegaphone>

    /**
     * Takes null, so a stored megaphone can be cleared, matching the nullable get().
     */
    fun setMegaphone(megaphone: DiscoveryMegaphone?)
}
