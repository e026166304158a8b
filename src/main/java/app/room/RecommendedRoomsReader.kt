/*
 * Declares read access to recommended rooms as Realm query results for a given id.
 */
package app.room

import app.room.model.RoomSectionsRealm
import fm.awa.data.room.dto.RecommendedRoomsId
import io.realm.RealmResults

interface RecommendedRoomsReader {

  fun observeRecommendedRooms(recommendedRoomsId: RecommendedRoomsId): RealmResults<RoomSectionsRealm>
}
