package app.room

import app.room.model.RoomMetaState
import app.realm.d1

interface RoomTrackTitleCallDecorationSource {
    /**
     * Reads the decorations that RoomTrackTitleCallDecoratorImpl saves into the same repository
     * type.
     */
    fun observeDecoration(trackId: String): d1<RoomMetaState>
}
