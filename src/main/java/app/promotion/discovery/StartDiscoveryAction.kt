package app.promotion.discovery

import fm.awa.data.promotion.dto.StartDiscoveryState
import g.a.u.b.c_2

interface StartDiscoveryAction {

    /**
     * Stores the given discovery state through the trial display actions.
     */
    fun startDiscovery(state: StartDiscoveryState): c_2
}
