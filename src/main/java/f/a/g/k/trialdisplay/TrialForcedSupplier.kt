/*
 * Seals search-from-photo for free users by setting that flag to true through the display actions.
 */
package f.a.g.k.trialdisplay

import app.subscription.TrialDisplayActions

class TrialForcedSupplier(
    private val trialDisplayCommand : TrialDisplayActions
) : PhotoSearchSealer {
     override fun invoke() = trialDisplayCommand.setShouldSealSearchFromPhotoForFreeUser(true)
}
