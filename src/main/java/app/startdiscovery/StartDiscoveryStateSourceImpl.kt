package app.startdiscovery

import app.subscription.TrialStateSource
import fm.awa.data.promotion.dto.StartDiscoveryState
import g.a.u.b.y

class StartDiscoveryStateSourceImpl(private val trialDisplayQuery: TrialStateSource) :
    StartDiscoveryStateSource {

    /**
     * Passes the call straight to TrialStateSource, with no caching or mapping here.
     */
    override fun invoke(): y<StartDiscoveryState> {
        return trialDisplayQuery.observeStartDiscoveryState()
    }
}
