/*
 * Realm-persisted top-tracks record with a PlaylistPackage list, a durationMs value and a rank,
 * stored under a primary-key id. Wrappers expose tracks and durationMs for reading; rank and id
 * are set publicly but read only through realmGetRank and realmGetId.
 */
package app.discovery.model

import io.realm.annotations.PrimaryKey
import app.playlist.model.PlaylistPackage
import app.realm.ArtistTopTracksEntityInterface
import io.realm.RealmList
import io.realm.RealmObject

open class ArtistTopTracksEntity: RealmObject, ArtistTopTracksEntityInterface {

    @PrimaryKey
    private var id: String = ""
    private var tracks: RealmList<PlaylistPackage>? = null
    /**
     * Stored independently of tracks; nothing here sums track lengths into it, so it stays 0 until
     * setDurationMs is called.
     */
    private var durationMs: Long =  0
    private var rank: Int =  0

    /**
     * Realm needs this no-argument constructor; tracks starts as an empty RealmList rather than
     * null.
     */
    constructor() : super() {
        realmSetId("")
        realmSetTracks(RealmList())
    }

    @JvmName("getTracks")
    fun getTracks() = realmGetTracks()

    @JvmName("getDurationMs")
    fun getDurationMs() = realmGetDurationMs()

    @JvmName("setId")
    fun setId(id: String) = realmSetId(id)

    @JvmName("setRank")
    fun setRank(rank: Int)  = realmSetRank(rank)

    @JvmName("setDurationMs")
    fun setDurationMs(durationMs: Long) = realmSetDurationMs(durationMs)

    override fun realmGetId(): String {
        return id
    }

    override fun realmSetId(id: String) {
       this.id = id
    }

    override fun realmGetTracks(): RealmList<PlaylistPackage>? {
        return tracks
    }

    override fun realmSetTracks(tracks: RealmList<PlaylistPackage>?) {
        this.tracks = tracks
    }

    override fun realmGetDurationMs(): Long {
        return durationMs
    }

    override fun realmSetDurationMs(durationMs: Long) {
        this.durationMs = durationMs
    }

    override fun realmGetRank(): Int {
        return rank
    }

    override fun realmSetRank(rank: Int) {
        this.rank = rank
    }
}
