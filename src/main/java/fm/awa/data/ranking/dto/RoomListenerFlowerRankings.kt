/*
 * Holds one id with an optional room ranking and an optional weekly ranking.
 */
package fm.awa.data.ranking.dto

data class RoomListenerFlowerRankings(
    val id: String,
    val roomRanking: RoomListenerFlowerRanking? = null,
    val weeklyRanking: RoomListenerFlowerRanking? = null,
)
