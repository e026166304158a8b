/*
 * Migration step that calls setShouldShowWelcomeDialog(false) and returns that Completable
 * unchanged.
 */
package app.migration.step

import app.subscription.TrialDisplayActions
import io.reactivex.rxjava3.core.Completable

class TrialDisplayMigrationStep(
    private val trialDisplayCommand: TrialDisplayActions,
) : MigrationStep3To4 {

    override fun invoke(): Completable {
        return trialDisplayCommand.setShouldShowWelcomeDialog(false)
    }
}
