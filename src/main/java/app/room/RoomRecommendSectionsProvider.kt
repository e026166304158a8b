/*
 * Read side that yields a room's recommended track lists as RealmResults.
 */
package app.room

import app.room.model.RoomTrackList
import io.realm.RealmResults

interface RoomRecommendSectionsProvider {
    fun getRecommendSections(roomId: String): RealmResults<RoomTrackList>
}
