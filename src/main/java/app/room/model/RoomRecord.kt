package app.room.model

/**
 * The room record the screens read is the RoomMeta model, the class RoomRecordList's rooms hold.
 */
typealias RoomRecord = RoomMeta
