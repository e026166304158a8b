/*
 * Emits true only when the trial state source flags the artist welcome dialog as due and the first
 * stored subscription status is an artist plan. A false flag empties the chain, and defaultIfEmpty
 * turns that into false.
 */
package app.startdiscovery.display

import app.data.realm.RealmUtil
import app.purchase.SubscriptionStatusSource
import app.subscription.TrialStateSource
import fm.awa.common.extension.orFalse
import io.reactivex.rxjava3.core.Single

class ArtistWelcomeDialog(
    private val realmUtil: RealmUtil,
    private val trialDisplayQuery: TrialStateSource,
    private val subscriptionStatusQuery: SubscriptionStatusSource,
) : ArtistWelcomeDialogCondition {

    override operator fun invoke(): Single<Boolean> {
        return trialDisplayQuery.observeSubscriptionArtistWelcomeDialog()
            .filter { show -> show }
            .map {
                realmUtil.withRealm {
                    subscriptionStatusQuery.get().firstOrNull()?.isArtistPlan
                }.orFalse()
            }
            .defaultIfEmpty(false)
    }
}
