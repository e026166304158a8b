/*
 * Storage contract for interstitials: save fetched protos, set one record's shown flag and query
 * unshown records.
 */
package f.a.e.interstitial.repository

import app.core.data.interstitial.model.Interstitial
import fm.awa.data.proto.InterstitialNewsProto
import io.realm.RealmResults

interface InterstitialNewsRepository {
    fun save(proto: InterstitialNewsProto): Unit
    fun setShown(id: String, isShown: Boolean): Unit
    fun findUnshown(): RealmResults<Interstitial>
}
