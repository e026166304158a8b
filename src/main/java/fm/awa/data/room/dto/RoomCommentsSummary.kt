/*
 * Pairs a room id with a summarized text for that room.
 */
package fm.awa.data.room.dto

data class RoomCommentsSummary(
    val roomId: String,
    val summarized: String
)
