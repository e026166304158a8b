/*
 * Callable interface returning a Completable; the shown implementation uses it to fetch the
 * megaphone.
 */
package app.discovery.megaphone.command

import io.reactivex.rxjava3.core.Completable

interface DiscoveryMegaphoneCommandProvider {
    operator fun invoke(): Completable
}
