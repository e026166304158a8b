/*
 * Keeps UnsentLyricsReport objects in Realm: reads return them oldest first by createdAtMillis,
 * saves insert the given list, and pruning removes reports by creation time.
 */
package app.data.lyrics.cache

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmUtil
import f.a.e.m1.lyricsmodel.UnsentLyricsReport
import io.realm.Sort

class RealmUnsentLyricsReportStore(
    realmUtil: RealmUtil
) : BaseRealmRepository(realmUtil), UnsentLyricsReportStore {

    override fun getUnsentReports() = queryList { realm ->
        realm.where(UnsentLyricsReport::class.java).sort(
            UnsentLyricsReport::createdAtMillis.name,
            Sort.ASCENDING
        ).findAll()
    }

    override fun saveReports(reports: List<UnsentLyricsReport>) {
        runTransaction { realm ->
            realm.insert(reports)
        }
    }

    /**
     * The comparison is less than or equal, so a report whose createdAtMillis equals the argument
     * is deleted as well.
     */
    override fun deleteCreatedBefore(createdAtMillis: Long) {
        runTransaction { realm ->
            realm.where(UnsentLyricsReport::class.java).lessThanOrEqualTo(
                UnsentLyricsReport::createdAtMillis.name,
                createdAtMillis,
            ).findAll().deleteAllFromRealm()
        }
    }
}
