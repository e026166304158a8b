/*
 * Declares an invokable source that yields the start-discovery state once.
 */
package app.startdiscovery

import fm.awa.data.promotion.dto.StartDiscoveryState
import io.reactivex.rxjava3.core.Single

interface StartDiscoveryStateSource {

    operator fun invoke(): Single<StartDiscoveryState>
}
