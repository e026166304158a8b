package app.blocking.repository

import app.blocking.model.UserBlockStatus
import fm.awa.data.proto.SyncLitesProto
import app.realm.d1

interface BlockStatusStore {

    fun saveSyncLites(proto: SyncLitesProto)

    /**
     * Sets only the blocking flag; isBlocked keeps its stored value.
     */
    fun setBlockStatus(userId: String, status: Boolean)

    fun get(): d1<UserBlockStatus>
}
