/*
 * Contract for building a Completable command from a single read flag.
 */
package app.discovery.megaphone.command

import io.reactivex.rxjava3.core.Completable

interface DiscoveryMegaphoneCommandSource {
    fun createCommand(read: Boolean): Completable
}
