/*
 * Contract for reading the stored trial display settings, each as a Single yielding one value:
 * dialog and seal flags, start discovery progress and state, and the appeal time.
 */
package app.subscription

import fm.awa.data.promotion.dto.StartDiscoveryState
import io.reactivex.rxjava3.core.Single

interface TrialStateSource {
    fun observeSealSearchFromPhotoForFreeUser(): Single<Boolean>
    fun observeTrialEndDialog(): Single<Boolean>
    fun observeStartDiscoveryIncomplete(): Single<Boolean>
    fun observeWelcomeDialog(): Single<Boolean>
    fun observeSubscriptionArtistWelcomeDialog(): Single<Boolean>
    fun observeSubscriptionAppealShownAt(): Single<Long>
    fun observeStartDiscoveryState(): Single<StartDiscoveryState>
}
