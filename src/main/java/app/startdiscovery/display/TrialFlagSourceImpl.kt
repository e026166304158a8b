/*
 * Passes through, unchanged, the seal-search-from-photo flag that TrialStateSource reports for
 * free users.
 */
package app.startdiscovery.display

import app.subscription.TrialStateSource
import io.reactivex.rxjava3.core.Single

class TrialFlagSourceImpl(
    private val trialDisplayQuery: TrialStateSource,
) : TrialFlagSource {
    override fun invoke(): Single<Boolean> =
        trialDisplayQuery.observeSealSearchFromPhotoForFreeUser()
}
