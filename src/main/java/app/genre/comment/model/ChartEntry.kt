package app.genre.comment.model

import app.genre.mood.model.ImageVersions
import io.realm.RealmObject
import app.realm.e8
import io.realm.internal.RealmObjectProxy

open class ChartEntry : RealmObject(), e8 {
    /**
     * Unlike the sibling models, the default id is the literal "id" rather than an empty string,
     * so every entry that has not been given an id shares it.
     */
    @JvmField
    var id = "id"
    @JvmField
    var rank: Long = 0L
    @JvmField
    var score: Long = 0L
    @JvmField
    var owner: ArtistLinks? = null
    @JvmField
    var track: ImageVersions? = null

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        // Writes the same "id" default again through b(), after any Vb() call.
        b("id")
    }

    fun getOwner(): ArtistLinks? {
        return d3()
    }
    fun setOwner(value: ArtistLinks?) {
        ld(value)
    }

    /**
     * Rank is kept through i()/j() and score through m()/n(), and both start at 0.
     */
    fun getRank(): Long {
        return i()
    }
    fun setRank(value: Long) {
        j(value)
    }

    fun getTrack(): ImageVersions? {
        return U2()
    }
    fun setTrack(value: ImageVersions?) {
        Ja(value)
    }

    fun getScore(): Long {
        return m()
    }
    fun setScore(value: Long) {
        n(value)
    }

    override fun Ja(value: ImageVersions?) {
        track = value
    }
    override fun U2(): ImageVersions? {
        return track
    }
    override fun a(): String {
        return id
    }
    override fun b(value: String) {
        id = value
    }
    override fun d3(): ArtistLinks? {
        return owner
    }
    override fun i(): Long {
        return rank
    }
    override fun j(value: Long) {
        rank = value
    }
    override fun ld(value: ArtistLinks?) {
        owner = value
    }
    override fun m(): Long {
        return score
    }
    override fun n(value: Long) {
        score = value
    }
}
