/*
 * Answers the archive query by reading the room's meta inside realmUtil.withRealm. The read is
 * wrapped in Single.fromCallable so it runs again on each subscription.
 */
package app.room.state

import app.data.realm.RealmUtil
import app.room.RoomMetaSource
import fm.awa.common.extension.orFalse
import io.reactivex.rxjava3.core.Single

class RealRoomArchiveStatus(
    private val realmUtil: RealmUtil,
    private val roomMetaQuery: RoomMetaSource
) : RoomArchiveStatus {
    override fun isArchived(roomId: String): Single<Boolean> {
        return Single.fromCallable {
            isRoomNotArchived(roomId)
        }
    }

    private fun isRoomNotArchived(roomId: String): Boolean {
        return realmUtil.withRealm {
            // Only the first meta counts: an inactive meta, or no meta at all, emits true, and an
            // active one emits false.
            roomMetaQuery.getRoomMeta(roomId).firstOrNull()
                ?.active.orFalse()
                .not()
        }
    }
}
