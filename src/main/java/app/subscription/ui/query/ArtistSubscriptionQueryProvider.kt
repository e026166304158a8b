package app.subscription.ui.query

import app.subscription.model.TrialInfo
import io.reactivex.rxjava3.core.Flowable
import app.realm.d1

/**
 * Observes TrialInfo for the given artist id, wrapped in d1.
 */
interface ArtistSubscriptionQueryProvider {
    fun observeArtistSubscription(id: String): Flowable<d1<TrialInfo>>
}
