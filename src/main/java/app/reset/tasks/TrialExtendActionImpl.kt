/*
 * Sets the welcome-dialog display flag to true through TrialDisplayActions and returns that
 * Completable unchanged, with no scheduling here.
 */
package app.reset.tasks

import app.subscription.TrialDisplayActions
import io.reactivex.rxjava3.core.Completable

class TrialExtendActionImpl(private val trialDisplayCommand: TrialDisplayActions) : TrialExtendAction {
    override operator fun invoke(): Completable = trialDisplayCommand.setShouldShowWelcomeDialog(true)
}
