package app.di.discovery

import fm.awa.data.discovery.dto.DiscoveryMegaphone
import g.a.u.b.j_2

/**
 * Exposes the stored megaphone as a j_2 stream.
 */
interface DiscoveryMegaphoneSource {
    fun observeMegaphone(): j_2<DiscoveryMegaphone>
}
