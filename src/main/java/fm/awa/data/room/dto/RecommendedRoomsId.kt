/*
 * Identifiers of recommended room lists, each paired with its string id.
 */
package fm.awa.data.room.dto

enum class RecommendedRoomsId(val id: String) {
    FOR_YOU("for_you"),
}
