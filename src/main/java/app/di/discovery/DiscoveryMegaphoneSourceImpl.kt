/*
 * Passes the MegaphoneStore's own megaphone Flowable straight through, adding no scheduler or
 * mapping.
 */
package app.di.discovery

import app.data.discovery.MegaphoneStore
import fm.awa.data.discovery.dto.DiscoveryMegaphone
import io.reactivex.rxjava3.core.Flowable

class DiscoveryMegaphoneSourceImpl(
    private val discoveryMegaphoneRepository: MegaphoneStore,
) : DiscoveryMegaphoneSource {
    override fun observeMegaphone(): Flowable<DiscoveryMegaphone> =
        discoveryMegaphoneRepository.observeMegaphone()
}
