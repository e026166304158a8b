package fm.awa.data.room.dto

/** Ids of rooms, tracks and users in the room data, as the server sends them. */
typealias Id = String

/** A display name as the server sends it. */
typealias Name = String
