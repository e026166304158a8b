/*
 * Sets the subscription artist welcome-dialog flag to true through TrialDisplayActions and returns
 * that Completable unchanged, with no scheduling here.
 */
package app.reset.tasks

import app.subscription.TrialDisplayActions
import io.reactivex.rxjava3.core.Completable

class TrialOfferActionImpl(private val trialDisplayCommand: TrialDisplayActions) : TrialOfferAction {
    override operator fun invoke(): Completable = trialDisplayCommand.setShouldShowSubscriptionArtistWelcomeDialog(true)
}
