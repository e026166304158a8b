/*
 * Realm-persisted artist statistics: a follower count, popularity, rank and a lastUpdated
 * timestamp, tied to an id. Public wrappers forward to the realmGet/realmSet overrides;
 * lastUpdated and id can be set publicly but read only through realmGetLastUpdated and realmGetId.
 */
package app.discovery.model

import app.realm.ArtistStatsEntityInterface
import io.realm.RealmObject

open class ArtistStatsEntity: RealmObject, ArtistStatsEntityInterface {

    private var id: String = ""
    /**
     * The numeric fields default to 0 and are stored as given; no range check stops negative
     * values, and because followers is an Int it cannot hold counts above Int.MAX_VALUE.
     */
    private var followers: Int = 0
    private var popularity: Int = 0
    private var rank: Int =  0
    private var lastUpdated: Long =  0

    constructor() : super() {
        realmSetId("")
    }

    @JvmName("getFollowers")
    fun getFollowers() = realmGetFollowers()

    @JvmName("getRank")
    fun getRank() = realmGetRank()

    @JvmName("getPopularity")
    fun getPopularity() = realmGetPopularity()

    @JvmName("setFollowers")
    fun setFollowers(followers: Int) = realmSetFollowers(followers)

    @JvmName("setRank")
    fun setRank(rank: Int)  = realmSetRank(rank)

    @JvmName("setId")
    fun setId(id: String)  = realmSetId(id)

    @JvmName("setLastUpdated")
    fun setLastUpdated(lastUpdated: Long)  = realmSetLastUpdated(lastUpdated)

    @JvmName("setPopularity")
    fun setPopularity(popularity: Int)  = realmSetPopularity(popularity)

    override fun realmGetId(): String {
        return id
    }

    override fun realmSetId(id: String) {
        this.id = id
    }

    override fun realmGetFollowers(): Int {
        return followers
    }

    override fun realmSetFollowers(followers: Int) {
        this.followers = followers
    }

    override fun realmGetPopularity(): Int {
        return popularity
    }

    override fun realmSetPopularity(popularity: Int) {
        this.popularity = popularity
    }

    override fun realmGetRank(): Int {
        return rank
    }

    override fun realmSetRank(rank: Int) {
        this.rank = rank
    }

    override fun realmGetLastUpdated(): Long {
        return lastUpdated
    }

    override fun realmSetLastUpdated(lastUpdated: Long) {
        this.lastUpdated = lastUpdated
    }
}
