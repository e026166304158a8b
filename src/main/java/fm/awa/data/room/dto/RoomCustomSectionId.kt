/*
 * Lists custom section ids, each with its string id; only the owner section exists.
 */
package fm.awa.data.room.dto

enum class RoomCustomSectionId(val id: String) {
    OWNER_SECTION("owner_section")
}
