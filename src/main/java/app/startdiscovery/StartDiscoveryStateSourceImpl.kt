/*
 * Supplies the start-discovery state as a Single by passing the call directly to the trial-state
 * source's observeStartDiscoveryState.
 */
package app.startdiscovery

import app.subscription.TrialStateSource
import fm.awa.data.promotion.dto.StartDiscoveryState
import io.reactivex.rxjava3.core.Single

class StartDiscoveryStateSourceImpl(private val trialDisplayQuery: TrialStateSource) :
    StartDiscoveryStateSource {

    override fun invoke(): Single<StartDiscoveryState> {
        return trialDisplayQuery.observeStartDiscoveryState()
    }
}
