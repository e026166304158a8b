/*
 * Implements the command source by passing the read flag straight to the service's
 * markMegaphoneRead and returning that Completable unchanged, with no scheduling or error handling
 * added.
 */
package app.discovery.megaphone.command

import app.di.discovery.DiscoveryMegaphoneService
import io.reactivex.rxjava3.core.Completable

class DiscoveryMegaphoneCommandSourceImpl(private val discoveryMegaphoneCommand: DiscoveryMegaphoneService) : DiscoveryMegaphoneCommandSource {
    override fun createCommand(read: Boolean): Completable {
        return discoveryMegaphoneCommand.markMegaphoneRead(read)
    }
}
