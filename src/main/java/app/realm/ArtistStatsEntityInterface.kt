package app.realm

/**
 * The accessors Realm generates for ArtistStatsEntity (app/discovery/model/ArtistStatsEntity.kt), as the model overrides them.
 */
interface ArtistStatsEntityInterface {
    fun realmGetId(): String
    fun realmSetId(id: String): Unit
    fun realmGetFollowers(): Int
    fun realmSetFollowers(followers: Int): Unit
    fun realmGetPopularity(): Int
    fun realmSetPopularity(popularity: Int): Unit
    fun realmGetRank(): Int
    fun realmSetRank(rank: Int): Unit
    fun realmGetLastUpdated(): Long
    fun realmSetLastUpdated(lastUpdated: Long): Unit
}
