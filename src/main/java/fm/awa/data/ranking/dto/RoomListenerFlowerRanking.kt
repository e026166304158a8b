/*
 * Holds a ranking's id, display name and ranked listener entries.
 */
package fm.awa.data.ranking.dto

data class RoomListenerFlowerRanking(
  val id: String,
  val name: String = "",
  val users: List<RoomListenerFlowerRankingUser> = emptyList(),
)
