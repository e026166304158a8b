package app.startdiscovery

import fm.awa.data.promotion.dto.StartDiscoveryState
import g.a.u.b.y

/**
 * The operator form lets callers get the state by calling the instance directly.
 */
interface StartDiscoveryStateSource {

    operator fun invoke(): y<StartDiscoveryState>
}
