/*
 * Realm-backed storage for interstitials, inserting only new rows from a fetched proto, updating
 * the shown flag and listing unshown items oldest first. Save and setShown each run inside
 * runTransaction, and findUnshown runs through queryList.
 */
package f.a.e.interstitial.repository

import app.Clock
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import f.a.e.interstitial.InterstitialNewsConverter
import app.core.data.interstitial.model.Interstitial
import fm.awa.data.proto.InterstitialNewsProto
import io.realm.RealmResults
import io.realm.Sort

internal class InterstitialNewsRepositoryImpl constructor(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val interstitialConverter: InterstitialNewsConverter
) : BaseRealmRepository(realmUtil), InterstitialNewsRepository {
    /**
     * Rows with a null or blank imageUrl are dropped. Rows whose id already has a stored record
     * are skipped, so those records keep their isShown and updatedAt. When no rows remain, insert
     * is not called.
     */
    override fun save(proto: InterstitialNewsProto) = runTransaction { realm ->
        proto
            .items
            .filterNot { it.imageUrl.isNullOrBlank() }
            .mapNotNull { row ->
                if (RealmQueries.findAllById(realm, row.id, Interstitial::class.java).isEmpty()) {
                    interstitialConverter.convert(row)
                } else {
                    null
                }
            }
            .takeIf { it.isNotEmpty() }
            ?.let { realm.insert(it) }
    }

    /**
     * An unknown id finds no record, so nothing is written.
     */
    override fun setShown(id: String, isShown: Boolean) = runTransaction { realm ->
        RealmQueries.findFirstById(realm, id, Interstitial::class.java)?.apply {
            this.isShown = isShown
            // Refreshing updatedAt moves the record in the unshown order. For example, with
            // records at 1000 and 2000, setShown(first, false) at 3000 lists it after the second.
            this.updatedAt = clock.millis()
        }?.let { realm.insertOrUpdate(it) }
    }

    /**
     * Oldest updatedAt comes first.
     */
    override fun findUnshown(): RealmResults<Interstitial> = queryList { realm ->
        realm.where(Interstitial::class.java)
            .equalTo("isShown", false)
            .sort("updatedAt", Sort.ASCENDING)
            .findAll()
    }
}
