/*
 * Implements the trial-end disabler by setting the trial-end dialog's show flag to false.
 */
package f.a.g.k.trialdisplay

import app.subscription.TrialDisplayActions

class TrialEndSupplier(
    private val trialDisplayCommand : TrialDisplayActions
) : TrialEndDialogDisabler {
    override fun invoke() = trialDisplayCommand.setShouldShowTrialEndDialog(false)
}
