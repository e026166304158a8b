/*
 * Reads single fields of the trial display config whose values TrialDisplayActionsImpl sets. Each
 * method puts repository.get() inside Single.fromCallable on the IO scheduler, so the config is
 * read again on every subscription and reflects saves that finished before it.
 */
package app.subscription

import app.notice2.ServerNotifications
import app.subscription.store2.TrialDisplayConfigRepository
import fm.awa.data.promotion.dto.StartDiscoveryState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

internal class TrialStateSourceImpl(
    private val jsonApi: ServerNotifications,
    private val trialDisplayConfigRepository: TrialDisplayConfigRepository
) : TrialStateSource {

    override fun observeSealSearchFromPhotoForFreeUser(): Single<Boolean> {
        return Single.fromCallable {
            trialDisplayConfigRepository.get().shouldSealSearchFromPhotoForFreeUser
        }.subscribeOn(Schedulers.io())
    }

    override fun observeTrialEndDialog(): Single<Boolean> {
        return Single.fromCallable {
            trialDisplayConfigRepository.get().shouldShowTrialEndDialog
        }.subscribeOn(Schedulers.io())
    }

    override fun observeStartDiscoveryIncomplete(): Single<Boolean> {
        return Single.fromCallable {
            // True for any state other than Completed; the mapping from stored fields to a state
            // is done by toStartDiscoveryState.
            trialDisplayConfigRepository.get().toStartDiscoveryState() !is StartDiscoveryState.Completed
        }.subscribeOn(Schedulers.io())
    }

    override fun observeWelcomeDialog(): Single<Boolean> {
        return Single.fromCallable {
            trialDisplayConfigRepository.get().shouldShowWelcomeDialog
        }.subscribeOn(Schedulers.io())
    }

    override fun observeSubscriptionArtistWelcomeDialog(): Single<Boolean> {
        return Single.fromCallable {
            trialDisplayConfigRepository.get().shouldShowSubscriptionArtistWelcomeDialog
        }.subscribeOn(Schedulers.io())
    }

    override fun observeSubscriptionAppealShownAt(): Single<Long> {
        return Single.fromCallable {
            // Returns the milliseconds stored by recordSubscriptionAppealShown; before that call
            // it returns whatever the config holds by default.
            trialDisplayConfigRepository.get().subscriptionAppealOnLanchShownAtMills
        }.subscribeOn(Schedulers.io())
    }

    override fun observeStartDiscoveryState(): Single<StartDiscoveryState> {
        return Single.fromCallable {
            // Same mapping as observeStartDiscoveryIncomplete, but exposes the whole state instead
            // of a flag.
            trialDisplayConfigRepository.get().toStartDiscoveryState()
        }.subscribeOn(Schedulers.io())
    }
}
