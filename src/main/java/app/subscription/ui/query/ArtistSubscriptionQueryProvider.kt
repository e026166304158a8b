package app.subscription.ui.query

import app.subscription.model.TrialInfo
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

/**
 * Observes TrialInfo for the given artist id, wrapped in RealmResults.
 */
interface ArtistSubscriptionQueryProvider {
    fun observeArtistSubscription(id: String): Flowable<RealmResults<TrialInfo>>
}
