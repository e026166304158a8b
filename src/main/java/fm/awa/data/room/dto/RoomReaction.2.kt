package fm.awa.data.room.dto

/**
 * Null becomes DEFAULT, so callers always get a non-null Type.
 */
fun RoomReaction.Type?.orDefault(): RoomReaction.Type {
    return this ?: RoomReaction.Type.DEFAULT
}
