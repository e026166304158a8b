/*
 * Holds one ranked user's flags, rank, point score and unit labels.
 */
package fm.awa.data.ranking.dto

data class RoomListenerFlowerRankingUser(
    val id: String,
    val name: String = "",
    val uploadedAt: Long = 0,
    val isOfficial: Boolean = false,
    val isEssentialLiver: Boolean = false,
    val isPickedOutLiver: Boolean = false,
    val rank: Int = 0,
    val point: Double = 0.0,
    val singularUnit: String = "",
    val pluralUnit: String = "",
) {

    /**
     * A point of 1.0 or less, including 0, gives singularUnit; a point of 2.5 gives pluralUnit.
     */
    val pointUnit: String
        get() = if (point <= 1.0) {
            singularUnit
        } else {
            pluralUnit
        }
}
