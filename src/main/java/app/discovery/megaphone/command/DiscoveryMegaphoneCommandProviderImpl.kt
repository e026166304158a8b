/*
 * Adapts DiscoveryMegaphoneService to the provider interface: each invoke forwards to
 * fetchMegaphone and returns its Completable without adding operators.
 */
package app.discovery.megaphone.command

import app.di.discovery.DiscoveryMegaphoneService
import io.reactivex.rxjava3.core.Completable

class DiscoveryMegaphoneCommandProviderImpl(private val discoveryMegaphoneCommand: DiscoveryMegaphoneService) : DiscoveryMegaphoneCommandProvider {
    override fun invoke(): Completable {
        return discoveryMegaphoneCommand.fetchMegaphone()
    }
}
