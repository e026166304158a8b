/*
 * Looks up stored TrialInfo artist entries, optionally narrowed by a filter string.
 */
package app.purchase

import app.subscription.model.TrialInfo
import io.realm.RealmResults

interface ArtistPackSource {

    fun findArtistPacks(filter: String?): RealmResults<TrialInfo>
}
