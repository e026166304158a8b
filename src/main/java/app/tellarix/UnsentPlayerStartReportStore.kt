/*
 * Realm-backed store for PlaybackReportSecondary records, with each write run inside
 * runTransaction and reads built through queryList.
 */
package app.tellarix

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmUtil
import app.player.report.PlaybackReportSecondary
import io.realm.RealmResults
import io.realm.Sort

internal class UnsentPlayerStartReportStore(realmUtil: RealmUtil) : BaseRealmRepository(realmUtil), UnsentPlayerStartReportSource {

    /**
     * Deletes, in one transaction, every record whose duration field is at most startAt; with
     * startAt 500, records at 300 and 500 are removed and one at 501 stays.
     */
    override fun deleteByStartAt(startAt: Long) {
        runTransaction { realm ->
            realm.where(PlaybackReportSecondary::class.java)
                .lessThanOrEqualTo("duration", startAt)
                .findAll()
                .deleteAllFromRealm()
        }
    }

    /**
     * Lists all records ordered by duration, smallest first.
     */
    override fun getAll(): RealmResults<PlaybackReportSecondary> {
        return queryList { realm ->
            realm.where(PlaybackReportSecondary::class.java)
                .sort("duration", Sort.ASCENDING)
                .findAll()
        }
    }

    override fun save(reports: List<PlaybackReportSecondary>) {
        runTransaction { realm ->
            realm.insert(reports)
        }
    }
}
