/*
 * Refreshes the stored megaphone and marks it read, as Completables.
 */
package app.di.discovery

import io.reactivex.rxjava3.core.Completable

interface DiscoveryMegaphoneService {

    fun fetchMegaphone(): Completable

    fun markMegaphoneRead(shouldClear: Boolean): Completable
}
