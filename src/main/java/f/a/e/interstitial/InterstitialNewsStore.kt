/*
 * Read-only access to the Realm results of interstitials not yet shown.
 */
package f.a.e.interstitial

import app.core.data.interstitial.model.Interstitial
import io.realm.RealmResults

interface InterstitialNewsStore {
    fun findUnshown(): RealmResults<Interstitial>
}
