/*
 * Returns TrialDisplayActions.recordSubscriptionAppealShown directly, so the caller gets that
 * call's Completable with nothing added before or after.
 */
package app.startdiscovery.command

import app.subscription.TrialDisplayActions
import io.reactivex.rxjava3.core.Completable

class MarkSubscriptionAppealOnLaunchShownImpl(
    private val trialDisplayCommand: TrialDisplayActions,
) : MarkSubscriptionAppealOnLaunchShown {
    /**
     * Stores the shown-at time only when subscribed.
     */
    override fun invoke(): Completable = trialDisplayCommand.recordSubscriptionAppealShown()
}
