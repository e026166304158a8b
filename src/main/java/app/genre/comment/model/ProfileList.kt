/*
 * Stores a list of AlbumDetailCache entries as a Realm object, under a primary-key id and with an
 * optional name. Public accessors wrap the realmGet/realmSet overrides, which read and write one
 * field each.
 */
package app.genre.comment.model

import io.realm.annotations.PrimaryKey
import app.album.detail.cache.AlbumDetailCache
import io.realm.RealmObject
import app.realm.ProfileListInterface
import io.realm.internal.RealmObjectProxy
import io.realm.RealmList

open class ProfileList : RealmObject(), ProfileListInterface {

    /**
     * Primary key; it stays an empty string from init until setId() is called.
     */
    @JvmField
    @PrimaryKey
    var id: String = ""

    @JvmField
    var profiles: RealmList<AlbumDetailCache> = RealmList()

    /**
     * Null by default and not touched by init.
     */
    @JvmField
    var name: String? = null

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        realmSetId("")
        // Runs after the field initializers, so profiles holds the list passed to
        // realmSetProfiles(), not the declared one.
        realmSetProfiles(RealmList())
    }

    override fun realmSetProfiles(profiles: RealmList<AlbumDetailCache>) {
        this.profiles = profiles
    }

    override fun realmGetId(): String {
        return id
    }
    override fun realmSetId(id: String) {
        this.id = id
    }

    override fun realmGetName(): String? {
        return name
    }

    override fun realmSetName(name: String?) {
        this.name = name
    }

    override fun realmGetProfiles(): RealmList<AlbumDetailCache> {
        return profiles
    }

    fun setId(value: String) {
        realmSetId(value)
    }

    /**
     * Returns the same list reference held in profiles. There is no public setter, so the list is
     * replaced only through realmSetProfiles().
     */
    fun getProfiles(): RealmList<AlbumDetailCache> {
        return realmGetProfiles()
    }

    fun getName(): String? {
        return realmGetName()
    }

    fun setName(value: String?) {
        realmSetName(value)
    }
}
