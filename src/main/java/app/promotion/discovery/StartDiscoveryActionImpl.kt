/*
 * Passes the state unchanged to setStartDiscoveryState on the trial display actions and returns
 * that Completable as is.
 */
package app.promotion.discovery

import app.subscription.TrialDisplayActions
import fm.awa.data.promotion.dto.StartDiscoveryState

internal class StartDiscoveryActionImpl(
    private val trialDisplayCommand: TrialDisplayActions
) : StartDiscoveryAction {

    override fun startDiscovery(state: StartDiscoveryState) =
        trialDisplayCommand.setStartDiscoveryState(state)
}
