/*
 * Implements the artist subscription query by wrapping ArtistPackSource.findArtistPacks for the
 * given id in deferFlowable and returning that Flowable of RealmResults of TrialInfo.
 */
package app.subscription.ui.query

import app.purchase.ArtistPackSource
import app.subscription.model.TrialInfo
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class ArtistSubscriptionQueryProviderImpl(
    private val subscriptionArtistQuery: ArtistPackSource,
) : ArtistSubscriptionQueryProvider {

    override fun observeArtistSubscription(id: String): Flowable<RealmResults<TrialInfo>> {
        return deferFlowable { subscriptionArtistQuery.findArtistPacks(id) }
    }
}
