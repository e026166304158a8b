/*
 * Holds one paid message with optional user, decoration and effect; the nested parts are data
 * classes compared by value.
 */
package fm.awa.data.gifting_messages.dto

import fm.awa.data.room.dto.RoomEventUser
import java.util.UUID

class PaidMessage(
    val id: String = UUID.randomUUID().toString(),
    val awaItemId: String,
    val message: String,
    val primaryColor: String,
    val secondaryColor: String,
    val score: Long,
    val user: RoomEventUser?,
    val decoration: Decoration?,
    val effect: Effect?
) {
    data class Decoration(val imageName: String, val imageUploadedAt: Long)
    data class Effect(val uploadedAt: Long)
}
