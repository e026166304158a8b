/*
 * Records one ranked entry as a Realm object: a string id, a rank and a score, plus optional links
 * to an ArtistLinks owner and an ImageVersions track. Public accessors wrap the realmGet/realmSet
 * overrides, which read and write the @JvmField fields directly. Here id defaults to the literal
 * "id" rather than an empty string.
 */
package app.genre.comment.model

import app.genre.mood.model.ImageVersions
import io.realm.RealmObject
import app.realm.ChartEntryInterface
import io.realm.internal.RealmObjectProxy

open class ChartEntry : RealmObject(), ChartEntryInterface {
    /**
     * Has no public getter or setter, so it is reached only through realmGetId()/realmSetId().
     */
    @JvmField
    var id = "id"
    @JvmField
    var rank: Long = 0L
    @JvmField
    var score: Long = 0L
    /**
     * owner and track both start null and stay null until setOwner()/setTrack() or their realm
     * setters assign them.
     */
    @JvmField
    var owner: ArtistLinks? = null
    @JvmField
    var track: ImageVersions? = null

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        // Writes the same "id" default again through realmSetId(), after any
        // realm$injectObjectContext() call.
        realmSetId("id")
    }

    fun getOwner(): ArtistLinks? {
        return realmGetOwner()
    }
    fun setOwner(value: ArtistLinks?) {
        realmSetOwner(value)
    }

    /**
     * Rank is kept through realmGetRank()/realmSetRank() and score through
     * realmGetScore()/realmSetScore(), and both start at 0.
     */
    fun getRank(): Long {
        return realmGetRank()
    }
    fun setRank(value: Long) {
        realmSetRank(value)
    }

    fun getTrack(): ImageVersions? {
        return realmGetTrack()
    }
    fun setTrack(value: ImageVersions?) {
        realmSetTrack(value)
    }

    fun getScore(): Long {
        return realmGetScore()
    }
    fun setScore(value: Long) {
        realmSetScore(value)
    }

    /**
     * These overrides hold no logic of their own. The public accessors above delegate to them, so
     * overriding one changes the matching public accessor too.
     */
    override fun realmSetTrack(track: ImageVersions?) {
        this.track = track
    }
    override fun realmGetTrack(): ImageVersions? {
        return track
    }
    override fun realmGetId(): String {
        return id
    }
    override fun realmSetId(id: String) {
        this.id = id
    }
    override fun realmGetOwner(): ArtistLinks? {
        return owner
    }
    override fun realmGetRank(): Long {
        return rank
    }
    override fun realmSetRank(rank: Long) {
        this.rank = rank
    }
    override fun realmSetOwner(owner: ArtistLinks?) {
        this.owner = owner
    }
    override fun realmGetScore(): Long {
        return score
    }
    override fun realmSetScore(score: Long) {
        this.score = score
    }
}
