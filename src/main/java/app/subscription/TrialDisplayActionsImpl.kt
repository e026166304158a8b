/*
 * Writes trial display settings by reading the whole config from the repository, changing one
 * field and saving the result. Each method wraps this in Completable.fromAction, so nothing is
 * read or written until the Completable is subscribed, and each subscription repeats the read,
 * change and save.
 */
package app.subscription

import app.Clock
import app.subscription.store2.TrialDisplayConfigRepository
import fm.awa.data.promotion.dto.StartDiscoveryState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class TrialDisplayActionsImpl(
    private val trialDisplayConfigRepository: TrialDisplayConfigRepository,
    private val clock: Clock
) : TrialDisplayActions {

    override fun setStartDiscoveryState(state: StartDiscoveryState): Completable {
        // Uses the config's own withStartDiscoveryState instead of copy, so how a state maps onto
        // stored fields is decided there.
        return Completable.fromAction {
            trialDisplayConfigRepository.get()
                .withStartDiscoveryState(state)
                .let { trialDisplayConfigRepository.save(it) }
        }.subscribeOn(Schedulers.io())
    }

    override fun setShouldShowSubscriptionArtistWelcomeDialog(shouldShow: Boolean): Completable {
        return Completable.fromAction {
            // Copying the freshly read config keeps every other field as it was stored.
            trialDisplayConfigRepository.save(
                trialDisplayConfigRepository.get().copy(shouldShowSubscriptionArtistWelcomeDialog = shouldShow)
            )
        }.subscribeOn(Schedulers.io())
    }

    override fun recordSubscriptionAppealShown(): Completable {
        return Completable.fromAction {
            // Stores the clock's current milliseconds, the value observeSubscriptionAppealShownAt
            // reads back.
            trialDisplayConfigRepository.save(
                trialDisplayConfigRepository.get().copy(subscriptionAppealOnLanchShownAtMills = clock.millis())
            )
        }
    }

    override fun setShouldShowTrialEndDialog(shouldShow: Boolean): Completable {
        return Completable.fromAction {
            trialDisplayConfigRepository.save(
                trialDisplayConfigRepository.get().copy(shouldShowTrialEndDialog = shouldShow)
            )
        }.subscribeOn(Schedulers.io())
    }

    override fun setShouldSealSearchFromPhotoForFreeUser(shouldSeal: Boolean): Completable {
        return Completable.fromAction {
            trialDisplayConfigRepository.save(
                trialDisplayConfigRepository.get().copy(shouldSealSearchFromPhotoForFreeUser = shouldSeal)
            )
        }.subscribeOn(Schedulers.io())
    }

    override fun setShouldShowWelcomeDialog(shouldShow: Boolean): Completable {
        return Completable.fromAction {
            trialDisplayConfigRepository.save(
                trialDisplayConfigRepository.get().copy(shouldShowWelcomeDialog = shouldShow)
            )
        }.subscribeOn(Schedulers.io())
    }
}
