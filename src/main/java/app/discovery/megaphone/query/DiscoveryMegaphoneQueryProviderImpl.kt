package app.discovery.megaphone.query

import app.di.discovery.DiscoveryMegaphoneSource
import fm.awa.data.discovery.dto.DiscoveryMegaphone
import g.a.u.b.j

/**
 * Thin adapter: no mapping, filtering or caching between source and caller.
 */
class DiscoveryMegaphoneQueryProviderImpl(private val discoveryMegaphoneQuery: DiscoveryMegaphoneSource) : DiscoveryMegaphoneQueryProvider {
    override fun invoke(): j<DiscoveryMegaphone> {
        // The source stream is returned as it is.
        return discoveryMegaphoneQuery.observeMegaphone()
    }
}
