package app.purchase

import app.subscription.model.TrialInfo
import app.realm.d1

/**
 * Source of stored TrialInfo entries for artist packs; filter may be null.
 */
interface ArtistPackSource {

    fun findArtistPacks(filter: String?): d1<TrialInfo>
}
