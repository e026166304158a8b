/*
 * Adapts the artist repository to ArtistPackSource, passing the filter through
 * SortKeyHelper.toUpperKana before the lookup; a null filter is forwarded unchanged as null.
 */
package app.purchase

import app.sort.setting.SortKeyHelper
import app.subscription.model.TrialInfo
import app.subscription.store.SubscriptionArtistRepository
import io.realm.RealmResults

class RepositoryArtistPackSource(
    private val subscriptionArtistRepository: SubscriptionArtistRepository
) : ArtistPackSource {

    override fun findArtistPacks(filter: String?): RealmResults<TrialInfo> {
        return subscriptionArtistRepository.findByFilter(filter?.let { SortKeyHelper.toUpperKana(it) })
    }
}
