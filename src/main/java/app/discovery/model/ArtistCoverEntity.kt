/*
 * Realm-persisted cover entry that pairs an id with an AlbumDetailCache image and a primary flag;
 * each wrapper method forwards to its realmGet/realmSet override.
 */
package app.discovery.model

import app.album.detail.cache.AlbumDetailCache
import app.realm.ArtistCoverEntityInterface
import io.realm.RealmObject

open class ArtistCoverEntity: RealmObject, ArtistCoverEntityInterface {

    private var id: String = ""
    private var image: AlbumDetailCache? = null
    private var primary: Boolean = false

    constructor() : super() {
        realmSetId("")
    }

    @JvmName("getImage")
    fun getImage() = realmGetImage()

    @JvmName("getId")
    fun getId() = realmGetId()

    /**
     * Exposed under the JVM name isPrimary and backed by realmGetPrimary; the flag is false until
     * setPrimary is called.
     */
    @JvmName("isPrimary")
    fun isPrimary() = realmGetPrimary()

    @JvmName("setImage")
    fun setImage(image: AlbumDetailCache?) = realmSetImage(image)

    @JvmName("setId")
    fun setId(id: String)  = realmSetId(id)

    @JvmName("setPrimary")
    fun setPrimary(primary: Boolean)  = realmSetPrimary(primary)


    override fun realmGetId(): String {
        return id
    }

    override fun realmSetId(id: String) {
        this.id = id
    }

    override fun realmGetImage(): AlbumDetailCache? {
        return image
    }

    override fun realmSetImage(image: AlbumDetailCache?) {
        this.image = image
    }

    override fun realmGetPrimary(): Boolean {
        return primary
    }

    override fun realmSetPrimary(primary: Boolean) {
        this.primary = primary
    }
}
