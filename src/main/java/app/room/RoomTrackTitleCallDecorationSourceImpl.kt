/*
 * Passes the track id straight to the decoration repository and returns its Realm results
 * unchanged, so thread and update behaviour follow from that query.
 */
package app.room

import app.room.cache.store.RoomTrackTitleCallDecorationRepository
import app.room.model.RoomMetaState
import io.realm.RealmResults

internal class RoomTrackTitleCallDecorationSourceImpl(
        private val roomTrackTitleCallDecorationRepository: RoomTrackTitleCallDecorationRepository
) : RoomTrackTitleCallDecorationSource {
    override fun observeDecoration(trackId: String): RealmResults<RoomMetaState> =
            roomTrackTitleCallDecorationRepository.getTitleCallDecoration(trackId)
}
