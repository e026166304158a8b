/*
 * Realm-backed store exposing all not-downloaded track entries as RealmResults.
 */
package app.offline.store

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmUtil
import app.offline.model.NotDownloadedTrack
import io.realm.RealmResults

class TrackStoreImpl(
    realmUtil: RealmUtil
) : BaseRealmRepository(realmUtil), TrackStore {
    /**
     * Sorted ascending by offlinedAt, so the oldest track comes first.
     */
    override fun getAllTracks(): RealmResults<NotDownloadedTrack> {
        return queryList { realm ->
            realm
                .where(NotDownloadedTrack::class.java)
                .sort("offlinedAt")
                .findAll()
        }
    }
}
