package app.room

import app.room.model.CustomSectionsRealm
import app.realm.d1

interface RoomCustomSectionsSource {
    /**
     * Returns the stored sections as they are, with no network request.
     */
    fun get(): d1<CustomSectionsRealm>
}
