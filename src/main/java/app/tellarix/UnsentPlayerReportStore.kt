package app.tellarix

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmUtil
import app.player.report.PlaybackReport
import io.realm.RealmResults
import io.realm.Sort

internal class UnsentPlayerReportStore(realmUtil: RealmUtil) : BaseRealmRepository(realmUtil), UnsentPlayerReportSource {

    /**
     * Removes, in one transaction, every report the startAt query (the duration field holds startAt) selects; if it selects none,
     * nothing is removed.
     */
    override fun deleteByStartAt(startAt: Long) {
        runTransaction { realm ->
            realm.where(PlaybackReport::class.java)
                .lessThanOrEqualTo("duration", startAt)
                .findAll()
                .deleteAllFromRealm()
        }
    }

    /**
     * Sorted ascending by startAt, so the oldest unsent report comes first.
     */
    override fun getAll(): RealmResults<PlaybackReport> {
        return queryList { realm ->
            realm.where(PlaybackReport::class.java)
                .sort("duration", Sort.ASCENDING)
                .findAll()
        }
    }

    override fun save(reports: List<PlaybackReport>) {
        runTransaction { realm ->
            realm.insert(reports)
        }
    }
}
