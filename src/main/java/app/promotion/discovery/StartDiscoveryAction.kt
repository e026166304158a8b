/*
 * Contract for applying a given start-discovery state, completing when done.
 */
package app.promotion.discovery

import fm.awa.data.promotion.dto.StartDiscoveryState
import io.reactivex.rxjava3.core.Completable

interface StartDiscoveryAction {

    fun startDiscovery(state: StartDiscoveryState): Completable
}
