/*
 * Contract for changing the stored trial display settings, such as discovery state, dialog flags,
 * the photo-search seal and the appeal time, each as a Completable.
 */
package app.subscription

import fm.awa.data.promotion.dto.StartDiscoveryState
import io.reactivex.rxjava3.core.Completable

interface TrialDisplayActions {
    fun setStartDiscoveryState(state: StartDiscoveryState): Completable
    fun setShouldShowSubscriptionArtistWelcomeDialog(shouldShow: Boolean): Completable
    fun recordSubscriptionAppealShown(): Completable
    fun setShouldShowTrialEndDialog(shouldShow: Boolean): Completable
    fun setShouldSealSearchFromPhotoForFreeUser(shouldSeal: Boolean): Completable
    fun setShouldShowWelcomeDialog(shouldShow: Boolean): Completable
}
