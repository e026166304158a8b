/*
 * Realm-persisted record of Playlist albums and a count, stored under a primary-key id. The public
 * get/set wrappers forward to the realmGet/realmSet overrides, which alone touch the private
 * fields.
 */
package app.discovery.model

import io.realm.annotations.PrimaryKey
import app.playlist.model.Playlist
import app.realm.ArtistAlbumsEntityInterface
import io.realm.RealmList
import io.realm.RealmObject

open class ArtistAlbumsEntity: RealmObject, ArtistAlbumsEntityInterface {

    @PrimaryKey
    private var id: String = ""
    /**
     * Nullable in storage; the constructor fills it with an empty RealmList, but realmSetAlbums
     * accepts null, so callers of getAlbums still need a null check.
     */
    private var albums: RealmList<Playlist>? = null
    /**
     * Set only through setCount or realmSetCount; nothing here derives it from albums.size, so the
     * two can differ.
     */
    private var count: Int = 0

    constructor() : super() {
        realmSetId("")
        realmSetAlbums(RealmList())
    }

    @JvmName("getId")
    fun getId() = realmGetId()

    @JvmName("getCount")
    fun getCount() = realmGetCount()

    @JvmName("getAlbums")
    fun getAlbums() = realmGetAlbums()

    @JvmName("setId")
    fun setId(id: String) = realmSetId(id)

    @JvmName("setCount")
    fun setCount(count: Int) = realmSetCount(count)

    override fun realmGetId(): String {
        return id
    }

    override fun realmSetId(id: String) {
        this.id = id
    }

    override fun realmGetAlbums(): RealmList<Playlist>? {
        return albums
    }

    override fun realmSetAlbums(albums: RealmList<Playlist>?) {
        this.albums = albums
    }

    override fun realmGetCount(): Int {
        return count
    }

    override fun realmSetCount(count: Int) {
        this.count = count
    }
}
