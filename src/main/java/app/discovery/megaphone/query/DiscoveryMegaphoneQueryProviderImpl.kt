/*
 * Adapts DiscoveryMegaphoneSource to the query provider interface; each invoke returns the
 * source's observeMegaphone Flowable directly, so emissions, threading and completion are whatever
 * that source defines.
 */
package app.discovery.megaphone.query

import app.di.discovery.DiscoveryMegaphoneSource
import fm.awa.data.discovery.dto.DiscoveryMegaphone
import io.reactivex.rxjava3.core.Flowable

class DiscoveryMegaphoneQueryProviderImpl(private val discoveryMegaphoneQuery: DiscoveryMegaphoneSource) : DiscoveryMegaphoneQueryProvider {
    override fun invoke(): Flowable<DiscoveryMegaphone> {
        return discoveryMegaphoneQuery.observeMegaphone()
    }
}
