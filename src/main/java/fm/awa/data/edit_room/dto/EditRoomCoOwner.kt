/*
 * Holds one room co-owner's id, name, upload time and status flags.
 */
package fm.awa.data.edit_room.dto

data class EditRoomCoOwner(
    val id: String,
    val userName: String,
    val uploadedAt: Long,
    val isOfficial: Boolean,
    val isEssentialLiver: Boolean,
    val isPickedOutLiver: Boolean,
)
