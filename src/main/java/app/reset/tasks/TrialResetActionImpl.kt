/*
 * Sets the free-user search-from-photo seal flag to false through TrialDisplayActions and returns
 * that Completable unchanged.
 */
package app.reset.tasks

import app.subscription.TrialDisplayActions
import io.reactivex.rxjava3.core.Completable

class TrialResetActionImpl(private val trialDisplayCommand: TrialDisplayActions) : TrialResetAction {
    override operator fun invoke(): Completable = trialDisplayCommand.setShouldSealSearchFromPhotoForFreeUser(false)
}
