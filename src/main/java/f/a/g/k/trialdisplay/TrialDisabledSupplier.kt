/*
 * Turns off the subscription artist welcome dialog by setting its show flag to false.
 */
package f.a.g.k.trialdisplay

import app.subscription.TrialDisplayActions

class TrialDisabledSupplier(
    private val trialDisplayCommand : TrialDisplayActions
) : ArtistWelcomeDialogDisabler {
    override fun invoke() = trialDisplayCommand.setShouldShowSubscriptionArtistWelcomeDialog(false)
}
