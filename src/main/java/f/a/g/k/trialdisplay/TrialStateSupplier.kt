/*
 * Records that the subscription appeal was shown by passing the call straight to the display
 * actions.
 */
package f.a.g.k.trialdisplay

import app.subscription.TrialDisplayActions

class TrialStateSupplier(
    private val trialDisplayCommand : TrialDisplayActions
) : SubscriptionAppealShownRecorder {
    override fun invoke() = trialDisplayCommand.recordSubscriptionAppealShown()
}
