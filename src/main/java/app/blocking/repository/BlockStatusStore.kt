package app.blocking.repository

import app.blocking.model.UserBlockStatus
import fm.awa.data.proto.SyncLitesProto
import io.realm.RealmResults

interface BlockStatusStore {

    fun saveSyncLites(proto: SyncLitesProto)

    /**
     * Sets only the blocking flag; isBlocked keeps its stored value.
     */
    fun setBlockStatus(userId: String, status: Boolean)

    fun get(): RealmResults<UserBlockStatus>
}
