/*
 * Realm-persisted artist record under a primary-key id, with a Playlist list of top albums, an
 * updatedAt timestamp and a count. Only topAlbums has a public getter; id, count and updatedAt are
 * read back only through the realmGet overrides.
 */
package app.discovery.model

import io.realm.annotations.PrimaryKey
import app.playlist.model.Playlist
import app.realm.ArtistBioEntityInterface
import io.realm.RealmList
import io.realm.RealmObject

open class ArtistBioEntity: RealmObject, ArtistBioEntityInterface {

    @PrimaryKey
    private var id: String = ""
    private var topAlbums: RealmList<Playlist>? = null
    private var updatedAt: Long = 0
    private var count: Int = 0

    /**
     * Realm needs this no-argument constructor; it starts topAlbums as an empty RealmList, so a
     * new object returns an empty list rather than null until realmSetTopAlbums(null) is called.
     */
    constructor() : super() {
        realmSetId("")
        realmSetTopAlbums(RealmList())
    }

    @JvmName("getTopAlbums")
    fun getTopAlbums() = realmGetTopAlbums()

    @JvmName("setId")
    fun setId(id: String) = realmSetId(id)

    @JvmName("setCount")
    fun setCount(count: Int) = realmSetCount(count)

    @JvmName("setUpdatedAt")
    fun setUpdatedAt(updatedAt: Long) = realmSetUpdatedAt(updatedAt)

    override fun realmGetId(): String {
        return id
    }

    override fun realmSetId(id: String) {
        this.id = id
    }

    override fun realmGetTopAlbums(): RealmList<Playlist>? {
        return topAlbums
    }

    override fun realmSetTopAlbums(topAlbums: RealmList<Playlist>?) {
        this.topAlbums = topAlbums
    }

    override fun realmGetUpdatedAt(): Long {
        return updatedAt
    }

    override fun realmSetUpdatedAt(updatedAt: Long) {
        this.updatedAt = updatedAt
    }

    override fun realmGetCount(): Int {
        return count
    }

    override fun realmSetCount(count: Int) {
        this.count = count
    }
}
